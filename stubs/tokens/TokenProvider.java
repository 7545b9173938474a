// Stand-in for the ads SDK's token provider (under another name); its caller only builds it.
package tokens;

public final class TokenProvider {
}
