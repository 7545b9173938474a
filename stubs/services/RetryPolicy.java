// Stand-in for the ads SDK's retry policy (under another name); its caller only builds it.
package services;

public final class RetryPolicy {
}
