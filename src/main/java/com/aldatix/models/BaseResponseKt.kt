/*
 * Lets Gson read a generic type T by capturing it in an anonymous TypeToken.
 */
@file:JvmName("BaseResponseKt")

package com.aldatix.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(string: String): T = this.fromJson(string, object: TypeToken<T>() {}.type)
