/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.brariria.fastinstasaver;

/**Application Manifest */
public final class Manifest {
    public static final class permission {
    public static final String C2D_MESSAGE="com.brariria.fastinstasaver.permission.C2D_MESSAGE";
    }
}
