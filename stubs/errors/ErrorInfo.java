// Stand-in for the consent SDK's form error under its other name (stubs/, not the real SDK).
package errors;

public final class ErrorInfo {
    public int code;
    public String message;
}
