// Stand-in for the ads SDK's request policy (under another name): only its default is used.
package policy;

public enum Policy {
    DEFAULT
}
