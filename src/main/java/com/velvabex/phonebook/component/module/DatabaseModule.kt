/*
 * Dagger bindings for the phonebook remote service and local database, built from the Retrofit and
 * Context that the component's dependencies provide.
 */
package com.velvabex.phonebook.component.module

import android.content.Context
import androidx.room.Room
import com.velvabex.phonebook.remote.PhoneBookService
import com.velvabex.phonebook.data.db.FriendDataBase
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class DatabaseModule {

    companion object {

        @Provides
        @JvmStatic fun provideService(restAdapter: Retrofit): PhoneBookService {
            return restAdapter.create(PhoneBookService::class.java)
        }

        @Provides
        @JvmStatic fun provideDatabase(context: Context): FriendDataBase {
            // The bindings have no scope, so each request opens a new builder on the same database
            // file. With destructive fallback, a schema version change without a migration drops
            // the stored data.
            return Room.databaseBuilder(context, FriendDataBase::class.java, "db_room_phonebook")
                    .fallbackToDestructiveMigration().build()
        }
    }


}
