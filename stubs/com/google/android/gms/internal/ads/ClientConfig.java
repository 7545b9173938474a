// Stand-in for the ads SDK's client configuration (under another name): the process-wide instance
// and its flags, each read as the value set for it or else its default.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientConfig {

    public static final ClientConfig instance = new ClientConfig();

    public final Flags flags = new Flags();

    public static final class Flags {

        private final Map<G7, Object> values = new ConcurrentHashMap<>();

        public Object a(G7 flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }

        /** Sets the flag's value; null puts it back to its default. */
        public void b(G7 flag, Object value) {
            if (value == null) {
                values.remove(flag);
            } else {
                values.put(flag, value);
            }
        }
    }
}
