// Stand-in for the ads SDK's session store (under another name); its caller only builds it.
package services;

public final class SessionStore {
}
