/*
 * Holds a single int identifier for an integer resource; not instantiable.
 */
package com.ralrarex.attestationlibrary;

public final class R$integer {
    public static final int google_play_services_version = 2131492875;

    private R$integer() {
    }
}
