/*
 * Marker interface with no methods that presenters' view types extend.
 */
package com.ck.basemodel.base;

public interface BaseView {
}
