/*
 * Generic event that carries an integer type code and a payload of any type.
 */
package com.caldedor.shortplay.event

class EventMessage<T>(val type: Int, val data: T)
