// Stand-in for the TopOn (AnyThink) SDK: extra info of a dismissed splash ad.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
