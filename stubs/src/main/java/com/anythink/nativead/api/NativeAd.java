// Stand-in for the TopOn (AnyThink) SDK: a loaded native ad.
package com.anythink.nativead.api;

public class NativeAd {
}
