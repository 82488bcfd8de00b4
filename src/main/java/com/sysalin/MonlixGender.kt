/*
 * Enumerates the three gender values a builder can record for a user.
 */
package com.sysalin

enum class MonlixGender {
    MALE,
    FEMALE,
    OTHER
}
