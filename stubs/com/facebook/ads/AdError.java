// Ad SDK stand-in: no ad loads.
package com.facebook.ads;

public class AdError {
}
