package com.dordenex.reports.impl.presentation.models

import android.os.Parcelable
import com.dordenex.reports.impl.presentation.common.filter_dialog.models.ReportFilterModel
import kotlinx.parcelize.Parcelize

/**
 * Either Empty, or Content with one chip per filter plus the full ReportFilterModel.
 */
internal sealed interface ReportFilterState {

    /**
     * Empty carries no data, and as a data object its equals and toString do not depend on
     * instance identity.
     */
    @Parcelize
    data object Empty : ReportFilterState, Parcelable

    /**
     * Each chip is its own field, so adding a filter means a new field here and a matching default
     * in createDefault.
     */
    @Parcelize
    data class Content(
        val currencyChipFilter: ReportFilterChipModel,
        val siteChipFilter: ReportFilterChipModel,
        val marketingIdChipFilter: ReportFilterChipModel,
        val mediaTypeChipFilter: ReportFilterChipModel,
        val subIdChipFilter: ReportFilterChipModel,
        val playerIdChipFilter: ReportFilterChipModel,
        val countryChipFilter: ReportFilterChipModel,
        val companyChipFilter: ReportFilterChipModel,
        val periodChipFilter: ReportFilterChipModel,
        val registrationDateChipFilter: ReportFilterChipModel,
        val reportFilter: ReportFilterModel,
    ) : ReportFilterState, Parcelable {

        companion object {
            /**
             * Every chip starts unselected with an empty value. Arguments are named, so listing
             * period before playerId here differs from the constructor order without effect.
             */
            fun createDefault() : Content {
                return Content(
                    currencyChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = "",
                    ),
                    siteChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = "",
                    ),
                    marketingIdChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = "",
                    ),
                    mediaTypeChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = "",
                    ),
                    subIdChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = "",
                    ),
                    periodChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = "",
                    ),
                    playerIdChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = "",
                    ),
                    countryChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = "",
                    ),
                    companyChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = "",
                    ),
                    registrationDateChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = "",
                    ),
                    reportFilter = ReportFilterModel.createDefault(),
                )
            }
        }
    }
}
