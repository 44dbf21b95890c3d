/*
 * Declares an empty interface with no members to implement.
 */
package com.velvabex.showconstructor.dependencies

interface ShowConstructorMarker {
}
