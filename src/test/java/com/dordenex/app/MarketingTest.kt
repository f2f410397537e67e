/*
 * Robolectric tests of the Marketing tab's sites, affiliate links, promo codes and promo
 * materials, each run on a fresh AppDriver whose server state holds one account. Tests put sites,
 * links and codes straight into that account before starting the app, and later assert on the same
 * lists to see what the app changed. marketingTab() stores issued tokens, starts the app and taps
 * the Marketing tab, and open(activity, index) then picks a menu row. Screens are found with
 * shown(), which walks every fragment manager level, and lists are read from laid-out RecyclerView
 * children or BaseAdapter items. Waits poll app.waitFor until its block returns non-null.
 */
package com.dordenex.app

import android.content.ClipboardManager
import android.view.ViewGroup
import adapter.BaseAdapter
import app.promo.banner.MarketingBannerUiModel
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import app.banner.FullBannerDialogFragment
import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.marketing.impl.presentation.affilate_links.create_links.MarketingCreateAffiliateLinksFragment
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodeFragment
import com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.MarketingCreatePromoCodeFragment
import com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialFragment
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerBottomDialog
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MarketingMediaSizeBottomDialog
import com.dordenex.marketing.impl.presentation.sites.create_sites.MarketingCreateSitesFragment
import com.dordenex.picker.impl.presentation.ActionDialog
import com.google.android.material.textfield.TextInputLayout
import org.melvorix.uikit.components.bottombar.BottomBar
import org.melvorix.uikit.components.textfield.TextField
import org.melvorix.uikit.components.toolbar.Toolbar
import org.robolectric.Shadows.shadowOf
import partnerapi.PromoCode
import android.content.Intent
import android.view.View
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.marketing.screens.AffiliateLinksScreen
import com.dordenex.app.ui.main.MainFragment
import com.dordenex.marketing.impl.presentation.affilate_links.MarketingAffiliateLinksFragment
import com.dordenex.marketing.impl.presentation.main.MarketingFragment
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesFragment
import com.dordenex.marketing.impl.presentation.sites.MarketingSitesFragment
import app.marketing.screens.SitesScreen
import com.dordenex.marketing.impl.R
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinkBottomDialog
import com.dordenex.marketing.impl.presentation.affilate_links.added.MarketingAddedAffiliateLinksFragment
import com.dordenex.marketing.impl.presentation.affilate_links.hidden.MarketingHiddenAffiliateLinksFragment
import com.dordenex.marketing.impl.presentation.sites.added.MarketingAddedSitesFragment
import com.dordenex.marketing.impl.presentation.sites.hidden.MarketingHiddenSitesFragment
import navigation.AuthenticatorHolder
import navigation.RouterOwner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import partnerapi.Account
import partnerapi.PartnerLink
import partnerapi.Site
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage

/** Marketing: sites and affiliate links, against the partner API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketingTest {

    private lateinit var app: AppDriver
    /**
     * Tests mutate its sites, links and promoCodes directly and assert on them afterwards, for
     * example hidden flags or single() entries.
     */
    private lateinit var account: Account

    @Before
    fun setUp() {
        app = AppDriver()
        account = app.server.state.addAccount("marketer", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun visibleLinksComeNewestFirstWhileHiddenOnesKeepTheServerOrder() {
        // nextId gives each site its own id, and destructuring takes the two sites in list order.
        val (first, second) = listOf("first.example", "second.example").map { Site(app.server.state.nextId(), it, 1, 1).also { s -> account.sites += s } }
        // Each site gets one visible and one hidden link, four links in all. Each tag is built
        // from the site id and the hidden flag, so no two tags are equal.
        for (hidden in listOf(false, true)) for (site in listOf(first, second)) {
            account.links += PartnerLink(app.server.state.nextId(), site.id, 1, 11, null, null, "t${site.id}$hidden", hidden)
        }
        // This test enters through the AffiliateLinksScreen route rather than through the tab.
        val activity = open(AffiliateLinksScreen())
        // Both sites are stored first then second, so the visible list must be reversed while the
        // hidden list keeps that order.
        app.waitFor("the visible links, newest first") { shown<MarketingAddedAffiliateLinksFragment>(activity)?.takeIf { rows(it, R.id.affiliateLinkAddedRecycler) == listOf("second.example", "first.example") } }
        app.waitFor("the hidden links in server order") { shown<MarketingHiddenAffiliateLinksFragment>(activity)?.takeIf { rows(it, R.id.evleLioHiddenRecycler) == listOf("first.example", "second.example") } }
    }

    @Test
    fun theMarketingTabsMenuOpensEachOfItsScreens() {
        val activity = marketingTab()
        // All four rows must be laid out before a row is tapped, since row() reads laid-out
        // children by index.
        val menu = app.waitFor("the four menu rows") { shown<MarketingFragment>(activity)?.takeIf { recycler(it, R.id.marketingRv).childCount == 4 } }
        // Only rows 0 to 2 are visited here; row 3, the promo materials, has its own tests.
        for ((index, screen) in listOf(MarketingSitesFragment::class, MarketingAffiliateLinksFragment::class, PromoCodesFragment::class).withIndex()) {
            app.click(row(menu, R.id.marketingRv, index))
            // Walks up from the top fragment through its parents, because the row's screen may
            // host a nested fragment that is the one on top.
            app.waitFor("row $index's screen") { app.topFragment(activity)?.takeIf { top -> generateSequence(top) { it.parentFragment }.any(screen::isInstance) } }
            // Back returns to the menu, so the next row is tapped from the same state.
            activity.onBackPressedDispatcher.onBackPressed()
            app.waitFor("the menu again") { app.topFragment(activity) as? MarketingFragment }
        }
    }

    @Test
    fun sitesMoveBetweenTheAddedAndHiddenLists() {
        account.sites += Site(app.server.state.nextId(), "news.example", 1, 1)
        val activity = marketingTab()
        open(activity, 0)
        val added = app.waitFor("the added sites") { shown<MarketingAddedSitesFragment>(activity)?.takeIf { rows(it, R.id.sitesAddedRecycler) == listOf("news.example") } }
        // The hidden tab is awaited loaded and empty first, so the later move is a real change and
        // not a late first load.
        app.waitFor("the hidden tab loaded (empty)") { shown<MarketingHiddenSitesFragment>(activity)?.requireView()?.findViewById<TextView>(R.id.tvEmptyItems)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        // Tapping the row's crlLabel, not the row itself, moves the site to the hidden list.
        app.click(row(added, R.id.sitesAddedRecycler, 0).findViewById<View>(R.id.crlLabel)!!)
        val hidden = app.waitFor("the site in the hidden list") { shown<MarketingHiddenSitesFragment>(activity)?.takeIf { rows(it, R.id.sitesHiddenRecycler) == listOf("news.example") } }
        // single() also fails if the move created a second site.
        assertTrue(rows(added, R.id.sitesAddedRecycler).isEmpty() && account.sites.single().hidden)
        app.click(row(hidden, R.id.sitesHiddenRecycler, 0).findViewById<View>(R.id.crlLabel)!!)
        // added is the same fragment as before, so this checks that it refreshed in place.
        app.waitFor("the site back in the added list") { added.takeIf { rows(it, R.id.sitesAddedRecycler) == listOf("news.example") } }
    }

    @Test
    fun aNewSiteIsAddedWithTheCategoryAndLanguagePickers() {
        val activity = marketingTab()
        open(activity, 0)
        // The create action is invoked through the toolbar menu rather than by tapping a view.
        app.waitFor("the sites") { shown<MarketingSitesFragment>(activity) }.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.createMarketingItem, 0)
        val form = app.waitFor("the new-site form") { app.topFragment(activity) as? MarketingCreateSitesFragment }
        form.requireView().findViewById<TextField>(R.id.tfAddressSite)!!.editText.setText("blog.example")
        choose(activity, form.requireView().findViewById<TextField>(R.id.tfCategory)!!, "News")
        choose(activity, form.requireView().findViewById<TextField>(R.id.tfLanguage)!!, "German")
        // The click waits until the button reports enabled.
        app.click(app.waitFor("the create button on") { button(form.requireView().findViewById(R.id.bbCreateSites)!!).takeIf { it.isEnabled } })
        app.waitFor("the new site in the added list") { shown<MarketingAddedSitesFragment>(activity)?.takeIf { rows(it, R.id.sitesAddedRecycler) == listOf("blog.example") } }
        // The picks News and German must be stored as category id 2 and language id 2.
        assertEquals(listOf(2, 2), account.sites.single().let { listOf(it.categoryId, it.languageId) })
    }

    @Test
    fun affiliateLinksAreListedCopiedAndSharedFromTheirDetails() {
        val site = Site(app.server.state.nextId(), "blog.example", 1, 1).also { account.sites += it }
        account.sites += Site(app.server.state.nextId(), "shop.example", 1, 1)
        // One link, on blog.example with subId spring; shop.example has none, so only one row is
        // listed.
        account.links += PartnerLink(app.server.state.nextId(), site.id, 1, 11, "spring", "promo", "d_1_7")
        val activity = marketingTab()
        open(activity, 1)
        val added = app.waitFor("the visible links") { shown<MarketingAddedAffiliateLinksFragment>(activity)?.takeIf { rows(it, R.id.affiliateLinkAddedRecycler) == listOf("blog.example") } }
        // A tap on the label copies the link, while a tap on the row opens the details below.
        app.click(row(added, R.id.affiliateLinkAddedRecycler, 0).findViewById<View>(R.id.crlLabel)!!)
        val clip = clipboard(activity)!!
        // clip is passed as the message, so a failure prints what was copied.
        assertTrue(clip, clip.startsWith("https://partner.example/L?tag=d_1_7") && clip.contains("subid=spring"))

        app.click(row(added, R.id.affiliateLinkAddedRecycler, 0))
        val sheet = app.waitFor("the link details") { shown<AffiliateLinkBottomDialog>(activity) }
        assertEquals(clip, sheet.requireView().findViewById<TextView>(R.id.textViewLink)!!.text.toString())
        app.click(sheet.requireView().findViewById<View>(R.id.buttonShare)!!)
        // The share goes out wrapped in EXTRA_INTENT, so the shared text is read from the inner
        // intent.
        assertEquals(clip, shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aLinkHiddenFromItsDetailsMovesToTheHiddenTab() {
        val site = Site(app.server.state.nextId(), "blog.example", 1, 1).also { account.sites += it }
        account.links += PartnerLink(app.server.state.nextId(), site.id, 1, 11, null, null, "d_1_7")
        val activity = marketingTab()
        open(activity, 1)
        val added = app.waitFor("the visible link") { shown<MarketingAddedAffiliateLinksFragment>(activity)?.takeIf { rows(it, R.id.affiliateLinkAddedRecycler) == listOf("blog.example") } }
        app.click(row(added, R.id.affiliateLinkAddedRecycler, 0))
        app.click(app.waitFor("the link details") { shown<AffiliateLinkBottomDialog>(activity) }.requireView().findViewById<View>(R.id.buttonVisibility)!!)
        app.waitFor("the link in the hidden tab") { shown<MarketingHiddenAffiliateLinksFragment>(activity)?.takeIf { rows(it, R.id.evleLioHiddenRecycler) == listOf("blog.example") } }
        // The visible tab must drop the link as well.
        app.waitFor("the visible tab empty") { added.takeIf { rows(it, R.id.affiliateLinkAddedRecycler).isEmpty() } }
        assertTrue(account.links.single().hidden)
    }

    @Test
    fun aNewLinkIsCreatedForTheSitePickedFromTheList() {
        listOf("blog.example", "shop.example").forEach { account.sites += Site(app.server.state.nextId(), it, 1, 1) }
        val activity = marketingTab()
        open(activity, 1)
        app.waitFor("the links") { shown<MarketingAffiliateLinksFragment>(activity) }.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.createMarketingItem, 0)
        val form = app.waitFor("the new-link form") { app.topFragment(activity) as? MarketingCreateAffiliateLinksFragment }
        choose(activity, form.requireView().findViewById(R.id.tfSite)!!, "shop.example")
        form.requireView().findViewById<TextField>(R.id.tfSubId)!!.editText.setText("autumn")
        form.requireView().findViewById<TextField>(R.id.tfTargetPage)!!.editText.setText("casino")
        // The create button is clicked only once enabled, after the site and both texts are set.
        app.click(app.waitFor("the create button on") { button(form.requireView().findViewById(R.id.bbCreateSites)!!).takeIf { it.isEnabled } })
        app.waitFor("the new link in the visible tab") { shown<MarketingAddedAffiliateLinksFragment>(activity)?.takeIf { rows(it, R.id.affiliateLinkAddedRecycler) == listOf("shop.example") } }
        // The typed subId and target page must be stored on the single link.
        assertEquals(listOf("autumn", "casino"), account.links.single().let { listOf(it.subId, it.page) })
    }

    @Test
    fun promoCodesAreListedCopiedAndSharedFromTheirDetails() {
        val site = Site(app.server.state.nextId(), "deals.example", 1, 1).also { account.sites += it }
        account.promoCodes += PromoCode(app.server.state.nextId(), "SPRING25", site.id, 2, 12, "b_1")
        val activity = marketingTab()
        open(activity, 2)
        // Each row reads as a title and subtitle pair, here the site and the code.
        val list = app.waitFor("the promo codes") { codes(activity)?.takeIf { rows(it) == listOf("deals.example" to "SPRING25") } }
        app.click(list.getChildAt(0).findViewById<View>(R.id.crlLabel)!!)
        app.waitFor("the copied code") { clipboard(activity)?.takeIf { it == "SPRING25" } }

        app.click(list.getChildAt(0))
        val sheet = app.waitFor("the promo code details") { shown<PromoCodeFragment>(activity)?.view }
        assertEquals("SPRING25", sheet.findViewById<TextView>(R.id.textViewPromoCode)!!.text.toString())
        // Clearing the clipboard makes sure the next value comes from buttonCopy and not from the
        // label tap above.
        activity.getSystemService(ClipboardManager::class.java)!!.clearPrimaryClip()
        app.click(sheet.findViewById<View>(R.id.buttonCopy)!!)
        assertEquals("SPRING25", clipboard(activity))
        app.click(sheet.findViewById<View>(R.id.buttonShare)!!)
        assertEquals("SPRING25", shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aPromoCodeIsCreatedForTheDefaultSite() {
        account.sites += Site(app.server.state.nextId(), "deals.example", 1, 1)
        val activity = marketingTab()
        open(activity, 2)
        // The list must itself be the top fragment, so the toolbar used belongs to the visible
        // screen.
        app.waitFor("the list") { shown<PromoCodesFragment>(activity)?.takeIf { app.topFragment(activity) === it } }!!
            .requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.createMarketingItem, 0)
        val form = app.waitFor("the new-code form") { app.topFragment(activity) as? MarketingCreatePromoCodeFragment }
        val bar = form.requireView().findViewById<BottomBar>(R.id.bbCreateSites)!!
        // With one site on the account, the enabled button is the sign that the form's defaults
        // are filled in.
        app.click(app.waitFor("the defaults filled in") { button(bar).takeIf { it.isEnabled } })
        app.waitFor("the new code in the list") { codes(activity)?.takeIf { rows(it).size == 1 } }
        assertEquals(1, account.promoCodes.size)
    }

    @Test
    fun withoutASiteTheNewCodeCannotBeCreated() {
        val activity = marketingTab()
        open(activity, 2)
        app.waitFor("the promo codes") { shown<PromoCodesFragment>(activity) }
            .requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.createMarketingItem, 0)
        val form = app.waitFor("the new-code form") { app.topFragment(activity) as? MarketingCreatePromoCodeFragment }
        // With no site, the field must be empty and disabled, and the create button below must
        // stay disabled.
        app.waitFor("the site field empty") { form.requireView().findViewById<TextField>(R.id.tfSite)!!.takeIf { it.editText.text.isNullOrEmpty() && !it.isEnabled } }
        assertTrue(!button(form.requireView().findViewById<BottomBar>(R.id.bbCreateSites)!!).isEnabled)
        assertTrue(account.promoCodes.isEmpty())
    }

    @Test
    fun promoMaterialsShowTheFirstPageForTheDefaultCurrency() {
        account.sites += Site(app.server.state.nextId(), "blog.example", 1, 1)
        val activity = marketingTab()
        open(activity, 3)
        val screen = app.waitFor("the promo materials") { shown<PromoMaterialFragment>(activity) }
        // A first page holds ten banners; the scrolling test expects 15 once the next page
        // arrives.
        val first = app.waitFor("the first page of banners") { banners(screen).takeIf { it.size == 10 } }
        // Each banner name must end in EUR, the default currency.
        assertTrue(first.toString(), first.all { it.endsWith("EUR") })
        // Exactly one media request was made, for page 1, read from its \$pagenum query value.
        assertEquals(listOf(1), app.server.received("/mobile/Partner/GetAffiliateMedia").map { it.queryInt("\$pagenum") })
        // Null means no toast was shown during this test.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scrollingToTheLastBannerLoadsTheNextPage() {
        val screen = promoMaterials(marketingTab())
        // Position 9 is the tenth and last banner of the first page.
        val list = recycler(screen, R.id.bannerRecyclerView).also { it.scrollToPosition(9) }
        app.waitFor("the last banner on screen") { list.findViewHolderForAdapterPosition(9) }
        // scrollToPosition alone does not change the scroll state, so the idle state is dispatched
        // by reflection through dispatchOnScrollStateChanged, which calls the list's scroll
        // listeners.
        ReflectionHelpers.callInstanceMethod<Unit>(list, "dispatchOnScrollStateChanged", ReflectionHelpers.ClassParameter.from(Int::class.java, RecyclerView.SCROLL_STATE_IDLE))
        // 10 + 5: the second page adds five banners.
        app.waitFor("the second page") { banners(screen).takeIf { it.size == 15 } }
    }

    @Test
    fun theMediaSizeFilterLeavesOnlyBannersOfThatSize() {
        val activity = marketingTab()
        val screen = promoMaterials(activity)
        // The filter chip at adapter position 3 opens the media-size dialog.
        app.click(recycler(screen, R.id.filterRecyclerView).findViewHolderForAdapterPosition(3)!!.itemView)
        val dialog = app.waitFor("the media-size dialog") { shown<MarketingMediaSizeBottomDialog>(activity) }.requireView()
        // Width 728 and height 90 are typed before the find button is pressed.
        dialog.findViewById<TextField>(R.id.tfWight)!!.editText.setText("728")
        dialog.findViewById<TextField>(R.id.tfHeight)!!.editText.setText("90")
        app.click(dialog.findViewById<View>(R.id.findButton)!!)
        // Five banners must remain, and each name must contain 728x90 with a space on both sides,
        // so a size such as 1728x90 would not match.
        app.waitFor("only 728 x 90 banners") { banners(screen).takeIf { it.size == 5 && it.all { name -> " 728x90 " in name } } }
    }

    @Test
    fun aBannerIsPreviewedAndItsEmbedCodeIsCopiedForThePickedSite() {
        val site = Site(app.server.state.nextId(), "blog.example", 1, 1).also { account.sites += it }
        val activity = marketingTab()
        val screen = promoMaterials(activity)
        // The first laid-out card and the first banner item are taken as the same banner, so the
        // embed code can be checked against its id.
        val card = recycler(screen, R.id.bannerRecyclerView).getChildAt(0)
        val banner = firstBanner(screen)
        // The full-screen icon is awaited visible before the tap.
        app.click(app.waitFor("the card's controls") { card.findViewById<View>(R.id.imageFullScreen)!!.takeIf { it.isVisible } })
        // The preview is dismissed so the following tap reaches the card.
        app.waitFor("the full-screen preview") { shown<FullBannerDialogFragment>(activity) }.dismiss()
        app.click(card)
        app.click(app.waitFor("the banner details") { shown<DetailedBannerBottomDialog>(activity) }.requireView().findViewById<View>(R.id.getCodeButton)!!)
        // Picking the site puts the embed code on the clipboard, as awaited below.
        pick(activity, "blog.example")
        val code = app.waitFor("the embed code") { clipboard(activity)?.takeIf { it.startsWith("<iframe") } }
        // The code must carry the picked site's id and the banner's id.
        assertTrue(code, code.contains("site=${site.id}&ad=${banner.id}"))
    }

    @Test
    fun aSavedBannerLandsInTheMediaStoreAndOpensInTheViewer() {
        val activity = marketingTab()
        val screen = promoMaterials(activity)
        app.click(app.waitFor("the card's controls") { recycler(screen, R.id.bannerRecyclerView).getChildAt(0).findViewById<View>(R.id.imageSave)!!.takeIf { it.isVisible } })
        // The saved dialog's first button opens the file in a viewer.
        app.click(app.waitFor("the saved dialog") { shown<ActionDialog>(activity) }.requireView().findViewById<View>(com.dordenex.picker.impl.R.id.btnFirst)!!)
        // The extension is the text after the last dot in filePath, so a path ending in banner.png
        // gives .png.
        val extension = "." + firstBanner(screen).filePath.substringAfterLast('.')
        val viewer = app.waitFor("the image viewer") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertTrue(viewer.dataString!!, viewer.dataString!!.startsWith("content://media/"))
        // The viewer's content URI is queried for its display name, which must keep the banner's
        // extension; use closes the cursor.
        assertTrue(activity.contentResolver.query(viewer.data!!, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use { it.moveToFirst() && it.getString(0).endsWith(extension) })
    }

    @Test
    fun bannerImagesAreDecodedFromPngAndSvg() {
        val activity = marketingTab()
        open(activity, 3)
        // At least two banners must be loaded, so both positions below exist.
        val screen = app.waitFor("the promo materials") { shown<PromoMaterialFragment>(activity)?.takeIf { banners(it).size >= 2 } }
        val list = recycler(screen, R.id.bannerRecyclerView)
        for (position in 0..1) {
            list.scrollToPosition(position)
            // A positive intrinsic width shows that the image was decoded, for each of the first
            // two banners.
            app.waitFor("image $position drawn") { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.banner)?.drawable?.takeIf { it.intrinsicWidth > 0 } }
        }
    }

    /** Opens the promo materials from the marketing menu and waits for the first page. */
    private fun promoMaterials(activity: FragmentActivity): Fragment {
        open(activity, 3)
        // Ten items mark the first page as loaded.
        return app.waitFor("the first page of banners") { shown<PromoMaterialFragment>(activity)?.takeIf { banners(it).size == 10 } }
    }

    /** Opens the marketing menu's row [index] (0 sites, 1 affiliate links, 2 promo codes, 3 promo materials). */
    private fun open(activity: FragmentActivity, index: Int) {
        // All four rows are awaited, so any index from 0 to 3 exists.
        val menu = app.waitFor("the four menu rows") { shown<MarketingFragment>(activity)?.takeIf { recycler(it, R.id.marketingRv).childCount == 4 } }
        app.click(row(menu, R.id.marketingRv, index))
    }

    /**
     * The BottomBar's first child is taken as its button; any other layout fails the cast.
     */
    private fun button(bar: BottomBar) = bar.getChildAt(0) as Button

    /** Taps [field] and picks [choice] in the picker dialog it opens; the field then shows it. */
    private fun choose(activity: FragmentActivity, field: TextField, choice: String) {
        app.click(field.editText)
        pick(activity, choice)
        app.waitFor("$choice in the field") { field.takeIf { it.editText.text.toString() == choice } }
    }

    /** Picks [choice] in the picker dialog on top and waits for it to close. */
    private fun pick(activity: FragmentActivity, choice: String) {
        val dialog = app.waitFor("\"$choice\" in the picker") {
            // The topmost resumed DialogFragment is used only when one of its TextViews shows
            // choice exactly, so a picker still filling its items keeps the wait going.
            activity.allFragments().lastOrNull { it is DialogFragment && it.isResumed }?.takeIf { d -> d.view?.descendants()?.any { (it as? TextView)?.text?.toString() == choice } == true }
        }
        app.tapText(dialog.requireView(), choice)
        // Unit stands for done, since waitFor needs a non-null value.
        app.waitFor("the picker to close") { Unit.takeIf { !dialog.isAdded } }
    }

    private fun clipboard(activity: FragmentActivity) =
        activity.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()

    private fun codes(activity: FragmentActivity): RecyclerView? =
        shown<PromoCodesFragment>(activity)?.let { recycler(it, R.id.promoCodeRecycler) }

    /**
     * Only laid-out children are read, so rows scrolled out of view are left out.
     */
    private fun rows(list: RecyclerView): List<Pair<String, String>> = (0 until list.childCount).map {
        val title = list.getChildAt(it).findViewById<CellMiddleTitle>(R.id.cmtTitle)!!
        title.title.toString() to title.subtitle.toString()
    }

    /**
     * !! and first() fail the test when no banner item is loaded.
     */
    private fun firstBanner(screen: Fragment) =
        (recycler(screen, R.id.bannerRecyclerView).adapter as BaseAdapter).items!!.filterIsInstance<MarketingBannerUiModel>().first()

    private fun banners(screen: Fragment): List<String> =
        (recycler(screen, R.id.bannerRecyclerView).adapter as BaseAdapter).items.orEmpty().filterIsInstance<MarketingBannerUiModel>().map { it.name }

    /** Starts the app with the partner's stored session (the splash opens the main screen) and opens the Marketing tab. */
    private fun marketingTab(): FragmentActivity {
        // The tokens are saved before start, so the app opens with a session.
        val tokens = TokenStorage(SecurePreferences(app.context, app.context.packageName))
        tokens.saveAuthToken(app.server.state.issue(account, TokenInfo.Kind.ACCESS))
        tokens.saveRefreshToken(app.server.state.issue(account, TokenInfo.Kind.REFRESH))
        val activity = app.start().get()
        app.waitForMainScreen(activity)
        // The bar item is looked up inside MainFragment, found in the activity's own fragment
        // manager.
        app.click(activity.supportFragmentManager.fragments.first { it is MainFragment }.requireView().findViewById(com.dordenex.app.R.id.marketingTabBarItem)!!)
        app.waitFor("the marketing menu") { app.topFragment(activity) as? MarketingFragment }
        return activity
    }

    /** Signs the partner in by handing the app a token the stand-in issued, then opens [screen]. */
    private fun open(screen: AuthenticatorHolder): FragmentActivity {
        // The token is issued first but stored only after the login screen shows; the route is
        // then pushed through the user component.
        val token = app.server.state.issue(account, TokenInfo.Kind.ACCESS)
        val activity = app.start().get()
        app.waitFor("the login screen") { app.topFragment(activity) as? LoginFragment }
        TokenStorage(SecurePreferences(app.context, app.context.packageName)).saveAuthToken(token)
        (activity as RouterOwner).getUserComponent().navigateTo(screen)
        return activity
    }

    /**
     * Walks fragment managers level by level, each level being the children of the one before, and
     * stops at a level with no fragments. The first F that has a view wins.
     */
    private inline fun <reified F : Fragment> shown(activity: FragmentActivity): F? =
        generateSequence(activity.supportFragmentManager.fragments.asSequence()) { level -> level.flatMap { it.childFragmentManager.fragments.asSequence() }.takeIf { it.any() } }
            .flatten().filterIsInstance<F>().firstOrNull { it.view != null }

    private fun recycler(fragment: Fragment, id: Int): RecyclerView =
        fragment.requireView().findViewById<RecyclerView>(id)!!

    private fun rows(fragment: Fragment, id: Int): List<String> {
        val list = recycler(fragment, id)
        // Titles of laid-out rows only, in child order.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<CellMiddleTitle>(R.id.cmtTitle)!!.title.toString() }
    }

    /**
     * The index counts laid-out children, not adapter positions.
     */
    private fun row(fragment: Fragment, id: Int, index: Int): View = recycler(fragment, id).getChildAt(index)
}
