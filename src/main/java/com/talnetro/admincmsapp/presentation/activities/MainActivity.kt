/*
 * Hosts the main screen: a side drawer whose menu comes from MainViewModel, a NavHostFragment, and
 * a toolbar tied to the nav controller. onCreate sets up osmdroid and the layout, then builds the
 * drawer and navController before wiring clicks, flows and the destination listener, since those
 * read navController and navDrawerAdapter. The view model drives the screen through flows of menu
 * items, app name and user email, plus one-off events that become navigation, logout or drawer
 * closing. Drawer item taps go back to the view model through onDrawerItemClickListener, which
 * completes the loop.
 */
package com.talnetro.admincmsapp.presentation.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.ActivityMainBinding
import com.talnetro.admincmsapp.presentation.activities.utils.NavParentAdapter
import com.talnetro.admincmsapp.presentation.dashboard.DashboardFragmentDirections
import com.talnetro.admincmsapp.utils.CustomToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), NavParentAdapter.DrawerClickListener {

    lateinit var binding: ActivityMainBinding

    internal val viewModel: MainViewModel by viewModels()

    lateinit var navDrawerAdapter: NavParentAdapter

    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController

    /**
     * Stays empty until appNameFlow emits; the destination listener uses it to restore the toolbar
     * title whenever the dashboard is shown again.
     */
    var appName: String = ""

    /**
     * Assigned in setUpNavDrawer and shared by every navigate helper below, so those helpers must
     * not run before it.
     */
    private lateinit var options: NavOptions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Points osmdroid's tile cache at app-private storage and sets the user agent it sends
        // with tile requests; both are set before the layout is inflated so any map view built
        // afterwards sees them.
        Configuration.getInstance().osmdroidTileCache = filesDir
        Configuration.getInstance().userAgentValue = "com.talnetro.admincmsapp"

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.versionTv.setText("Version 4.0")

        // Order matters: this call assigns navController and navDrawerAdapter, which the later
        // three calls read, so moving it after them would throw
        // UninitializedPropertyAccessException.
        setUpNavDrawer()
        initClickListener()
        subscribeFlows()
        initListener()
    }

    private fun setUpNavDrawer() {
        setSupportActionBar(binding.toolbar)

        navDrawerAdapter = NavParentAdapter(this)

        binding.menuRecyclerView.run {
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = navDrawerAdapter
        }

        // Zero elevation and a transparent scrim leave the content undimmed; the reveal effect
        // comes from scaling and shifting the content in onDrawerSlide instead.
        binding.drawerLayout.setDrawerElevation(0f)
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // Shrinks the content and slides it along with the opening drawer
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Scale runs from 1 when closed to 0.7 when fully open; for example, slideOffset
                // 0.5 gives 0.85.
                val offsetScale = 1 - slideOffset * .3f
                binding.contentLayout.scaleX = offsetScale
                binding.contentLayout.scaleY = offsetScale

                val xOffset = drawerView.width * slideOffset
                // Scaling about the centre pulls the left edge in by width*0.3/2, so this is
                // subtracted. Example at full open with a 300px drawer and 1000px content: 300 -
                // 150 = 150, and the shrunken left edge (150) plus 150 lands exactly at the
                // drawer's right edge.
                val xOffsetDiff = binding.contentLayout.width * slideOffset * .3f / 2
                val xTranslation = xOffset - xOffsetDiff
                binding.contentLayout.translationX = xTranslation
            }

            override fun onDrawerOpened(drawerView: View) {
                // While the drawer is open, back closes it; once closed, the callback is disabled
                // so back falls through to normal navigation.
                backCallback.isEnabled = true
            }

            override fun onDrawerClosed(drawerView: View) {
                backCallback.isEnabled = false
            }
        })

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // The graph's start destination is top-level, and the openable layout makes the up button
        // open the drawer there; the fallback returning false makes navigateUp report failure when
        // nothing can be popped.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()


        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.naviView.setupWithNavController(navController)

        options = NavOptions.Builder().setEnterAnim(R.anim.fade_in).setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in).setPopExitAnim(R.anim.fade_out).build()
    }

    /**
     * Initialized during construction, before onCreate, and tied to this activity's lifecycle; it
     * starts disabled and only reads binding when invoked, which happens after the drawer listener
     * enables it.
     */
    val backCallback: OnBackPressedCallback =
        onBackPressedDispatcher.addCallback(this, false) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

    private fun initListener() {
        val activity = this@MainActivity
        // The filter button is hidden on every destination. The dashboard shows the bar, restores
        // the cached title, unlocks the drawer and shows the menu icon; both map screens hide the
        // bar; every non-dashboard screen locks the drawer closed.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.dashboardFragment) {
                activity.supportActionBar?.show()
                if (appName != "") binding.toolbar.title = appName
                activity.binding.userTypeFilterBtn.visibility = View.GONE
                activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
            } else if (destination.id == R.id.mapFragment || destination.id == R.id.houseOnMapFragment) {
                activity.supportActionBar?.hide()
                activity.binding.userTypeFilterBtn.visibility = View.GONE
                activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                activity.supportActionBar?.show()
                activity.binding.userTypeFilterBtn.visibility = View.GONE
                activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // With the openable layout, on a top-level destination this opens the drawer instead of
        // popping.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

    private fun subscribeFlows() {
        // Collection pauses when the activity stops and restarts from the latest list when it
        // starts again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navDrawerMenuList.collect { currentList ->
                    navDrawerAdapter.submitList(currentList)
                }
            }
        }

        lifecycleScope.launch {
            // Unlike the other three collectors, this one is not wrapped in repeatOnLifecycle, so
            // it keeps collecting until the activity is destroyed, including while stopped.
            viewModel.mainActivityEvents.collect { event ->
                when (event) {
                    is MainViewModel.MainActivityEvents.ShowUserTypeDialog -> {
                        // Uses the Safe Args action defined on the dashboard destination, with the
                        // user type as its argument; unlike the helpers below, it passes no fade
                        // options.
                        val action =
                            DashboardFragmentDirections.actionDashboardFragmentToUserTypeDialogFragment(
                                event.userType
                            )
                        navController.navigate(action)
                    }
                    MainViewModel.MainActivityEvents.NavigateToLoginPage -> {
                        val intent = Intent(this@MainActivity, StartActivity::class.java)
                        // The extra tells StartActivity where it was launched from, and finish()
                        // drops this activity so back does not return here.
                        intent.putExtra("isFromMainActivity", true)
                        startActivity(intent)
                        finish()

                    }
                    MainViewModel.MainActivityEvents.CloseDrawer -> {
                        closeDrawer()
                    }
                    is MainViewModel.MainActivityEvents.NavigateToDestination -> {
                        navigateToDestination(event.destinationId)
                    }
                    is MainViewModel.MainActivityEvents.NavigateToReport -> {
                        navigateToReport(event.selectedReport)
                    }

                    is MainViewModel.MainActivityEvents.NavigateToGarbageCollectionFragment -> {
                        navigateToGarbageCollectionFragment(
                            event.destinationId,
                            event.isDump,
                            event.titleResourceId
                        )
                    }

                    is MainViewModel.MainActivityEvents.NavigateToMapFragment -> {
                        navigateToMapFragment(event.destinationId, event.isFilterVisible)

                    }

                    MainViewModel.MainActivityEvents.SetDashboardSelection -> {
                        navDrawerAdapter.setDashboardSelected()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.appNameFlow.collect { name ->
                    appName = name
                    binding.applicationName.text = name

                    // Covers a name that arrives while the dashboard is already showing, because
                    // the destination listener only runs when the destination changes.
                    if (navController.currentDestination?.id == R.id.dashboardFragment)
                        binding.toolbar.title = name
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userEmailId.collect { userName ->
                    binding.userEmailId.text = userName
                }
            }
        }
    }

    internal fun navigateToMapFragment(destinationId: Int, isFilterVisible: Boolean) {
        // The map destination receives the flag under the key "isFilterVisible".
        val bundle = bundleOf(
            "isFilterVisible" to isFilterVisible
        )
        navController.navigate(destinationId, bundle, options)
    }

    internal fun navigateToGarbageCollectionFragment(
        destinationId: Int,
        isDump: Boolean,
        titleResourceId: Int
    ) {
        val bundle = bundleOf(
            "isDumpYardView" to isDump
        )

        // The title is added only for the non-dump case: with isDump true the bundle holds just
        // isDumpYardView=true and titleResourceId is ignored; with false it also carries the
        // resolved title string.
        if (!isDump)
            bundle.putString("title", resources.getString(titleResourceId))

        navController.navigate(destinationId, bundle, options)
    }

    internal fun navigateToReport(selectedReport: Int) {
        val bundle = bundleOf(
            "selectedReport" to selectedReport
        )
        // The destination is always reportsFragment; selectedReport picks which report it shows.
        navController.navigate(R.id.reportsFragment, bundle, options)

    }

    internal fun navigateToDestination(destinationId: Int) {
        // Plain navigation without arguments, using the shared fade transitions.
        navController.navigate(destinationId, null, options)
    }

    internal fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun initClickListener() {
        binding.logoutBtn.setOnClickListener {
            // The toast shows as soon as the button is tapped; leaving this screen happens only
            // when the view model emits NavigateToLoginPage.
            viewModel.logOutBtnClicked()
            CustomToast.showSuccessToast(this, "Logout Successfully !!")
        }
        binding.userTypeFilterBtn.setOnClickListener {
            viewModel.userFilterBtnClicked()
        }
    }


    override fun onDrawerItemClickListener(pageConst: Int, reportPageConst: Int?) {
        // Both values, including a null reportPageConst, are passed on unchanged; the view model
        // decides which navigation event follows.
        viewModel.onDrawerMenuItemSelected(pageConst, reportPageConst)
    }
}
