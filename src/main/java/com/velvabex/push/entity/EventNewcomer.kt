/*
 * Push payload with no fields beyond the inherited title and text.
 */
package com.velvabex.push.entity

class EventNewcomer : BaseEvent()
