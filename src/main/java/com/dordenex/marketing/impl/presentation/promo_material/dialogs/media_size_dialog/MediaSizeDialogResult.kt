/*
 * Router result key for the size dialog's width and height strings.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog

import navigation.RouterResult

class MediaSizeDialogResult : RouterResult<Result<Pair<String, String>>>
