/*
 * Type with no fields or methods.
 */
package com.caldedor.look.bean;

public class AiUserSendBean {
}
