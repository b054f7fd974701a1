/*
 * Holds a user's id and nickname and avatar; both strings may be null.
 */
package com.caldedor.basemodel.bean

class User(val id: Int, val nickname: String?, val avatar: String?)
