/*
 * Switches between two tab fragments kept in one container, showing one and hiding the other
 * rather than replacing them, so each keeps its instance and view. init adds both once, wires the
 * two tab labels to showTab, and shows ProtocolDialog while BaseKeyStore reports the protocol as
 * not agreed. showTab hides the other tab and moves the selected state to the matching label. The
 * listed activity results make both tabs reset their login state.
 */
package com.alnevio.nft

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garlenia.choose.type.base.BaseActivity
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.alnevio.nft.dialog.agree.ProtocolDialog
import com.alnevio.nft.home.HomeFragment
import com.alnevio.nft.mine.MineFragment

/**
 * Hosts the Home and Mine tabs.
 */
class MainActivity : BaseActivity() {

    // After a rotation the fragment manager has brought the tabs back: those are used, not new ones.
    private val homeFragment by lazy { supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment() }
    private val mineFragment by lazy { supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull() ?: MineFragment() }

    override fun getLayoutId() = R.layout.activity_main

    override fun init() {
        // The isAdded check skips this after recreation, when the restored fragments are already
        // attached, since adding an attached fragment again throws. commitNow applies the
        // transaction before init goes on to wire the tabs.
        if (!homeFragment.isAdded) supportFragmentManager.beginTransaction()
            .add(R.id.main_container, homeFragment)
            .add(R.id.main_container, mineFragment)
            .hide(mineFragment)
            .commitNow()
        findViewById<TextView>(R.id.tab_home).isSelected = true
        findViewById<TextView>(R.id.tab_home).setOnClickListener { showTab(homeFragment) }
        findViewById<TextView>(R.id.tab_mine).setOnClickListener { showTab(mineFragment) }
        // Checking the fragment list as well keeps a dialog restored after recreation from being
        // shown a second time.
        if (!BaseKeyStore.isAgreeProtocol() && supportFragmentManager.fragments.none { it is ProtocolDialog }) {
            ProtocolDialog(this).show(supportFragmentManager, "protocol")
        }
    }

    private fun showTab(tab: Fragment) {
        val other = if (tab === homeFragment) mineFragment else homeFragment
        // Plain commit is applied later, while the label states below change at once.
        supportFragmentManager.beginTransaction().hide(other).show(tab).commit()
        findViewById<TextView>(R.id.tab_home).isSelected = tab === homeFragment
        findViewById<TextView>(R.id.tab_mine).isSelected = tab === mineFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 270: login from Mine, 271: login from Home, 273: real-name verification, 274: order
        // detail. Each can change what the tabs show for the user.
        when (requestCode) {
            270, 271, 273, 274 -> {
                homeFragment.resetMainLogin()
                mineFragment.resetMainLogin()
            }
        }
    }
}
