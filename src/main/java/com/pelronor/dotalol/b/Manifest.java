/*
 * Exposes a custom permission name string under this package's namespace.
 */
package com.pelronor.dotalol.b;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.pelronor.dotalol.b.permission.JPUSH_MESSAGE";
    }
}
