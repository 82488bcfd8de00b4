/*
 * Names two background kinds: a single solid color or a gradient.
 */
package com.sysalin.util

enum class BackgroundType {
    COLOR,GRADIENT
}
