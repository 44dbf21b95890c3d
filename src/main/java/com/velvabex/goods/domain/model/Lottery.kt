/*
 * Models a lottery's draw type, start and end times, and winner id, gives every field a default,
 * and makes the class Parcelable. The draw type is parcelled by its enum constant name and
 * restored with valueOf. DrawType.fromCode maps an integer code to a constant.
 */
package com.velvabex.goods.domain.model

import android.os.Parcel
import android.os.Parcelable

class Lottery(
        val drawType: DrawType = DrawType.Unknown,
        val startTime: Long = 0,
        val endTime: Long = 0,
        val winnerId: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written by name, not by code; valueOf in createFromParcel throws
        // IllegalArgumentException if the name matches no constant.
        dest.writeString(drawType.name)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeString(winnerId)
    }

    class LotteryCreator : Parcelable.Creator<Lottery> {
        override fun createFromParcel(parcel: Parcel): Lottery {
            return Lottery(
                    DrawType.valueOf(parcel.readString()),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Lottery?> {
            return arrayOfNulls(size)
        }

    }

    enum class DrawType(val code: Int) {
        Timer(1),
        LimitedTickets(2),
        Unknown(-1);

        companion object {
            /**
             * Scans the constants one by one, and any unmatched code falls back to Unknown: for
             * example, fromCode(2) gives LimitedTickets and fromCode(5) gives Unknown.
             */
            fun fromCode(code: Int): DrawType {
                DrawType.values().forEach {
                    if (it.code == code) return it
                }
                return Unknown
            }
        }


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lottery> = LotteryCreator()
    }

}
