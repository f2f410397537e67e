/*
 * Router result key under which the name dialog returns its text.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog

import navigation.RouterResult

class MediaNameDialogResult : RouterResult<Result<String>>
