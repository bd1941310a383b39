/*
 * Checks every layout the app's data-binding mapper knows. It reads the mapper's table of tags to
 * layout ids by reflection and inflates each layout. For each one it checks the tag, the Impl
 * class name, that no string tags are left, and that every View field of the Binding is set. A
 * layout that takes a variable must have a Case, which builds a view model, binds it and checks
 * what the views show; a layout without a variable must have none. Robolectric supplies the
 * application and a plain AppCompatActivity as the host.
 */
package com.alnevio.nft.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alnevio.nft.R
import com.alnevio.nft.TestBackend
import com.alnevio.nft.home.authenty.AuthInformationViewModel
import com.alnevio.nft.home.authenty.FailAuthInformationViewModel
import com.alnevio.nft.home.HomeBannerItemViewModel
import com.alnevio.nft.home.details.HomeDetailsItemViewModel
import com.alnevio.nft.home.details.HomeHotDetailsModel
import com.alnevio.nft.home.details.HomeNtfItemViewModel
import com.alnevio.nft.home.details.NftViewModel
import com.alnevio.nft.home.finish.PayFreeViewModel
import com.alnevio.nft.home.login.CodeLoginViewModel
import com.alnevio.nft.home.login.LoginViewModel
import com.alnevio.nft.home.order.NftOrderPayViewModel
import com.alnevio.nft.home.order.OrderDetaisViewModel
import com.alnevio.nft.mine.*
import com.garlenia.choose.type.common.HomeHotDetalis
import com.garlenia.choose.type.common.Nft
import com.garlenia.choose.type.common.SerierListData
import com.garlenia.choose.type.view.LoadingDialog
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout DataBinderMapperImpl maps, inflated through DataBindingUtil: its tags, ids and
 * binding count agree with its Impl class, its variable is taken and a bound value reaches its view.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * The application instance, passed to every view model the cases build.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Host taken through setup, so its layout inflater and window exist for inflating and for the
     * view models that need an activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Only constructed, never taken through its lifecycle. It is passed as the owner of the
     * appointment view models.
     */
    private val appointments = Robolectric.buildActivity(MineSetingAppointmentAty::class.java).get()
    /**
     * Reading TestBackend.server here starts the server before any view model calls the backend,
     * and the image URLs point at it.
     */
    private val files = "${TestBackend.server.baseUrl()}/files"
    /**
     * Gson fills only the fields named in the string. The beans below are built with just the
     * fields the checks read.
     */
    private inline fun <reified T> json(s: String): T = Gson().fromJson(s, T::class.java)

    /**
     * variable is the id passed to setVariable: 2 for the screen layouts here, 1 for the item
     * layouts. model is a factory, so each layout gets a new view model. check runs on the bound
     * root.
     */
    private class Case(val variable: Int, val model: () -> Any, val check: (View) -> Unit = {})

    /**
     * Unlike visibleTexts, collects text from every TextView, hidden ones included.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * The failure message lists every text found, so a failing case shows what the layout did
     * display.
     */
    private fun hasText(text: String) = { root: View -> assertTrue(texts(root).toString(), text in texts(root)) }

    /**
     * The mapped layouts are matched to cases by layout id.
     */
    private fun cases(): Map<Int, Case> {
        // Set by the item's click callback and compared with nft after the click.
        var entered: Nft? = null
        // A sellFee of 0 is what makes the item case below expect 免费.
        val nft = json<Nft>("""{"nftId":"7","name":"Nft seven","type":"1","displayUrl":"$files/nft-1.png","sellFee":0,"restCount":0}""")
        // The server time lies after both the begin and the end time.
        val series = json<HomeHotDetalis>("""{"beginTime":"2020-01-01 00:00:00","endTime":"2020-01-02 00:00:00","serverCurTime":"2030-01-01 00:00:00"}""")
        // A factory, so the NFT detail case and the NFT item case each get their own NftViewModel.
        val nftModel = { NftViewModel(app, "7", activity, "-1", "-1", false, LoadingDialog(activity)) }
        return mapOf(
            R.layout.activity_asfor_about to Case(2, { AsForAboutViewModel(app) }),
            R.layout.activity_fail_perfect_information to Case(2, { FailAuthInformationViewModel(app, activity) }),
            R.layout.activity_finish_type_view to Case(2, { PayFreeViewModel(app) }),
            R.layout.activity_home_banner to Case(2, { HomeBannerItemViewModel(app) }),
            R.layout.activity_home_detalis to Case(2, {
                // The title is set before binding, and the check looks for it among the views'
                // texts.
                HomeHotDetailsModel(app, "1", activity, LoadingDialog(activity)).apply { titleTxt.set("Series one") }
            }, hasText("Series one")),
            R.layout.activity_mine_auth_code_view to Case(2, { PhotoAuthSelectViewModel(app) }),
            R.layout.activity_mine_examples to Case(2, { MyExampleViewModel(app) }),
            R.layout.activity_mine_order_list to Case(2, { MineOrderListViewModel(app) }),
            R.layout.activity_mine_setting to Case(2, { PhotoSelectViewModel(app) }, hasText("设置")),
            R.layout.activity_my_address_about to Case(2, { MyAddressViewModel(app) }),
            R.layout.activity_my_jc_view to Case(2, { MyJiChuViewModel(app) }),
            R.layout.activity_my_order_detalis to Case(2, {
                // Values set on the model must reach the views, so both appear among the texts
                // after binding.
                OrderDetaisViewModel(app, "T1", activity).apply { tradeNo.set("T-100"); name.set("Order nft") }
            }) { hasText("T-100")(it); hasText("Order nft")(it) },
            R.layout.activity_my_username_view to Case(2, { MyNicknameViewModel(app) }),
            R.layout.activity_nft_detalis to Case(2, { nftModel().apply { titleTxt.set("Nft title") } }, hasText("Nft title")),
            R.layout.activity_nft_order_pay to Case(2, { NftOrderPayViewModel(app).apply { name.set("Paid nft") } }, hasText("Paid nft")),
            R.layout.activity_perfect_information_view to Case(2, { AuthInformationViewModel(app, activity) }),
            R.layout.activity_phone_login to Case(2, { LoginViewModel(app, activity) }) { root ->
                val model = (DataBindingUtil.getBinding<ActivityPhoneLoginBinding>(root))!!.viewModel!!
                // Typing into the phone field must reach phoneLiveData through two-way binding.
                // Spaces are removed from the live value before comparing, so a formatted number
                // still matches.
                val input = findAll(root).first { it is com.alnevio.nft.utlis.widget.ContentWithSpaceEditText } as TextView
                input.text = "13800000000"
                assertEquals("13800000000", model.phoneLiveData.value?.replace(" ", ""))
            },
            R.layout.activity_send_code_next to Case(2, { CodeLoginViewModel(app) }),
            R.layout.activity_setting_appointment to Case(2, {
                // One item is added before binding, and the check expects the RecyclerView's
                // adapter to hold exactly one row.
                AppointmentSelectViewModel(app, appointments).apply {
                    items.add(ItemAppointmentSelectViewModel(app, json("""{"seriesName":"S"}"""), appointments))
                }
            }) { root -> assertEquals(1, (findAll(root).first { it is RecyclerView } as RecyclerView).adapter!!.itemCount) },
            R.layout.item_home_detalis_data to Case(1, { HomeDetailsItemViewModel(app, series, nft, { entered = it }) }) { root ->
                hasText("Nft seven")(root); hasText("免费")(root)
                // A click on the item's root must pass the very same Nft instance to the callback,
                // not a copy.
                root.performClick()
                assertSame(nft, entered)
            },
            R.layout.item_home_detalis_nft_enity to Case(1, { HomeNtfItemViewModel(app, nftModel(), "$files/nft-2.png") }) { root ->
                assertNotNull((root as ImageView).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
            },
            R.layout.item_my_appointment_gm to Case(1, {
                ItemAppointmentSelectViewModel(app, json<SerierListData>("""{"seriesName":"S","createTime":"2024-01-02 03:04:05"}"""), appointments)
            }, hasText("已预约《S》")),
        )
    }

    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

    @Test
    fun everyMappedLayoutBindsThroughDataBindingUtil() {
        // sKeys is a private static field of the mapper's inner lookup class. It maps tags such as
        // layout/activity_home_banner_0 to layout ids. Reading it by reflection gives the full
        // list without naming each layout.
        @Suppress("UNCHECKED_CAST")
        val mapped = Class.forName("com.alnevio.nft.DataBinderMapperImpl\$InnerLayoutIdLookup").getDeclaredField("sKeys")
            .apply { isAccessible = true }.get(null) as Map<String, Int>
        val cases = cases()
        // The count fails as soon as a layout gains or loses data binding.
        assertEquals(25, mapped.size)
        for ((tag, layout) in mapped) {
            // The resource name, such as activity_home_banner, is used for the expected tag and
            // class name.
            val name = app.resources.getResourceEntryName(layout)
            // Inflated with no parent, so each layout is checked on its own.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, null, false)
            assertEquals("layout/${name}_0", tag)
            // The expected class name comes from the layout name: activity_home_banner gives
            // ActivityHomeBannerBindingImpl.
            val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(impl, binding.javaClass.simpleName)
            // every tag was read and cleared, and every id the Binding holds was found
            assertTrue(name, findAll(binding.root).none { it.tag is String })
            // The Binding's view fields are declared on the Impl's superclass. A null field means
            // inflation found no view for that id.
            binding.javaClass.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
            val case = cases[layout]
            // A layout takes a variable when its Impl has setViewModel or setItem. That must match
            // whether cases has an entry for it; the layout name is the failure message.
            val takesVariable = binding.javaClass.methods.any { it.name == "setViewModel" || it.name == "setItem" }
            assertEquals(name, takesVariable, case != null)
            if (case == null) continue
            val model = case.model()
            // setVariable returns false for an id the binding does not use, so a wrong variable
            // number fails here.
            assertTrue(name, binding.setVariable(case.variable, model))
            // Runs the pending bindings now rather than on the next frame, so the views hold the
            // model's values before the check.
            binding.executePendingBindings()
            // The getter must return the same instance that was set.
            assertSame(name, model, binding.javaClass.methods.first { it.name == "getViewModel" || it.name == "getItem" }.invoke(binding))
            case.check(binding.root)
        }
        // activity_splash has no data binding, so DataBindingUtil.inflate returns null for it.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, R.layout.activity_splash, null, false))
    }
}
