/*
 * Exposes the app's custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.solnelix.jio.tvhd.mytvlivehome;

public final class Manifest
{
    public static final class permission
    {

        public static final String C2D_MESSAGE = "com.solnelix.jio.tvhd.mytvlivehome.permission.C2D_MESSAGE";
    }
}
