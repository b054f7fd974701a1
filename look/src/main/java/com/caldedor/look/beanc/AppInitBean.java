/*
 * Type with no fields or methods.
 */
package com.caldedor.look.beanc;

public class AppInitBean {
}
