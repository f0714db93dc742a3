/*
 * Hilt qualifier; BINARY retention keeps it in bytecode but hidden from runtime reflection.
 */
package com.daltevo.core.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppDataStore
