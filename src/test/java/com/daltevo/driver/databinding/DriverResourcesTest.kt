/*
 * Makes two checks on the driver module's resources. The first inflates the payment and car
 * layouts under the app theme and reads the tags on the inputs the server can reject. The second
 * inflates the driver's navigation graph with minimal navigators and walks every nested graph. It
 * loads each fragment and dialog destination's class and compares the start destinations. It
 * follows each listed action through the parent chain to a destination inside the tree, and it
 * reads some argument defaults and types.
 */
package com.daltevo.driver.databinding

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.daltevo.driver.R
import com.daltevo.driver.start.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The driver's fields the server can reject carry the field's name, and the driver's graphs inflate with their destinations. */
@RunWith(AppRunner::class)
class DriverResourcesTest {

    @Test
    fun fieldsTheServerCanRejectAreTaggedWithTheirNames() {
        // The activity is created but not set up. Only its layoutInflater is used, and setTheme
        // gives the layouts the app theme.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get().apply { setTheme(com.daltevo.core_ui.R.style.Theme_App) }
        assertEquals("amount", FragmentPaymentBinding.inflate(activity.layoutInflater).amountInputLayout.tag)
        FragmentCarBinding.inflate(activity.layoutInflater).run { assertEquals(listOf("model", "year"), listOf(modelItem.tag, yearItem.tag)) }
    }

    @Test
    fun graphsInflateWithTheirDestinations() {
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        // Fragments and Dialogs only make destinations, so class names and arguments can be read
        // without a NavHost.
        provider.addNavigator(Fragments())
        provider.addNavigator(Dialogs())
        val root = NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(R.navigation.nav_graph_driver)
        // Flattens recursively: every child, plus, for a nested graph, all of its descendants.
        // root itself is not included.
        fun all(g: NavGraph): List<NavDestination> = g.flatMap { listOf(it) + if (it is NavGraph) all(it) else emptyList() }
        val nodes = all(root)
        nodes.forEach {
            // Class.forName throws ClassNotFoundException when a destination names a class that
            // does not exist.
            when (it) {
                is FragmentNavigator.Destination -> Class.forName(it.className)
                is DialogFragmentNavigator.Destination -> Class.forName(it.className)
            }
        }
        // Sorting compares the set of start destinations, one per graph, without regard to the
        // order in which the graphs were found.
        assertEquals(listOf(R.id.start, com.daltevo.feature_login.R.id.enterPhone, R.id.registration, R.id.main, R.id.profile, R.id.balance).sorted(),
            listOf(root, *nodes.filterIsInstance<NavGraph>().toTypedArray()).map { it.startDestinationId }.sorted())
        // every action the Directions classes name, from where they are called, leads to a destination of the tree
        val ids = nodes.map { it.id } + root.id
        fun graph(id: Int) = nodes.first { it.id == id } as NavGraph
        // An action is looked up as navigation does: on the destination first, then on each parent
        // graph, using the first that defines the id. firstNotNullOf throws if none does.
        fun check(from: NavDestination, vararg actions: Int) = actions.forEach { id ->
            assertTrue(generateSequence(from) { it.parent }.firstNotNullOf { it.getAction(id) }.destinationId in ids)
        }
        check(root.findNode(R.id.start)!!, R.id.toGoToOffice, R.id.toLogin, R.id.toMain, R.id.toModeration, R.id.toOnboarding,
            R.id.toRegistration, R.id.toShowOnMap, R.id.toStatus, R.id.toUpdate)
        val registration = graph(R.id.navGraphRegistration)
        check(registration.findNode(R.id.registration)!!, R.id.toTutorial, R.id.toLog, R.id.toInstructions, R.id.toShowOnMap,
            R.id.toSelectItem, R.id.toSelectDate, R.id.toSelectPhoto, R.id.toPhoto, R.id.toSelectInput)
        check(graph(R.id.navGraphMain).findNode(R.id.main)!!, R.id.toProfile, R.id.toReason)
        val profile = graph(R.id.navGraphProfile)
        check(profile.findNode(R.id.profile)!!, R.id.toSelectInput, R.id.toSelectItem, R.id.toLicense, R.id.toCar, R.id.toBalance,
            R.id.toAvatarMenu, R.id.toInvite, R.id.toSelectDate, R.id.toSelectLanguage, R.id.toVendors, R.id.toPhotoCrop)
        check(graph(R.id.navGraphBalance).findNode(R.id.balance)!!, R.id.toBalance, R.id.toPayment, R.id.toPaymentMethod)
        // selectDate is declared in both the registration and profile graphs, with different apply
        // defaults.
        val selectDate = registration.findNode(R.id.selectDate)!!.arguments
        assertEquals(0L, selectDate["value"]!!.defaultValue)
        assertEquals(true, selectDate["apply"]!!.defaultValue)
        assertEquals(false, profile.findNode(R.id.selectDate)!!.arguments["apply"]!!.defaultValue)
        val payment = nodes.first { it.id == R.id.payment }.arguments["method"]!!
        // The method argument must be declared with an enum type, not as a plain string or
        // integer.
        assertTrue(payment.type is NavType.EnumType<*>)
    }

    /**
     * The name must match the element tag in the graph XML, here fragment or dialog, so the
     * inflater picks this navigator.
     */
    @Navigator.Name("fragment")
    class Fragments : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("dialog")
    class Dialogs : Navigator<DialogFragmentNavigator.Destination>() {
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }
}
