/*
 * Wraps two declaration blocks as Koin modules and collects both in one list.
 */
package com.raltedor.mes.di

import org.koin.dsl.module

val viewModelModule = module(moduleDeclaration = viewModelDefinition)
val repositoryModule = module(moduleDeclaration = RepositoryModule)

val appModule = listOf(viewModelModule, repositoryModule)
