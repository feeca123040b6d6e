/*
 * Converts between FlipTheme and ThemeDao's stored form in both directions, using asDomain when
 * reading the saved list and asEntity when writing.
 */
package com.example.smartclock.data.repository

import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.ThemeDao
import com.example.smartclock.data.themes.mapper.asDomain
import com.example.smartclock.data.themes.mapper.asEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ThemeRepositoryImpl @Inject constructor(
    private val themeDao: ThemeDao
) : ThemeRepository {

    override fun getAllThemes(): Flow<List<FlipTheme>> {
        // The Flow emits a single snapshot and then completes, so themes inserted later don't
        // reach existing collectors. flowOn runs the DAO read on the IO dispatcher.
        return flow {
            emit(themeDao.getAllSavedThemes().asDomain())
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun addTheme(theme: FlipTheme) {
        themeDao.insertTheme(theme.asEntity())
    }
}
