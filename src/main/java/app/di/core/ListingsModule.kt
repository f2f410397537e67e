/*
 * Makes each datasource interface injectable by binding it to one listings class; whoever asks for
 * Action, ItemListSource, UpdateSource, GroupListSource or ItemSource receives the class bound to
 * it here.
 */
package app.di.core

import app.listings.usecase.CategoriesFetcher
import app.listings.usecase.ListingLoader
import app.listings.usecase.ListingsFetcher
import app.listings.usecase.ListingsRefresher
import app.listings.usecase.SummaryFetcher
import dagger.Binds
import dagger.Module
import datasource.Action
import datasource.GroupListSource
import datasource.ItemListSource
import datasource.ItemSource
import datasource.UpdateSource

/**
 * Binds the listings feature's public calls to their use cases.
 */
@Module
interface ListingsModule {

    @Binds
    fun bindAction(impl: ListingsRefresher): Action

    @Binds
    fun bindItemListSource(impl: ListingsFetcher): ItemListSource

    @Binds
    fun bindUpdateSource(impl: ListingLoader): UpdateSource

    @Binds
    fun bindGroupListSource(impl: CategoriesFetcher): GroupListSource

    @Binds
    fun bindItemSource(impl: SummaryFetcher): ItemSource
}
