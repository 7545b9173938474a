/*
 * A single no-argument hook; AdsInitializer runs one when an interstitial is dismissed.
 */
package callbacks;

/**
 * Something to run once an event has happened, such as an ad closing.
 */
public interface Callback {
    void run();
}
