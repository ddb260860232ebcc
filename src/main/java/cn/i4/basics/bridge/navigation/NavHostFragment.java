package cn.i4.basics.bridge.navigation;

/**
 * The navigation host of the older modules' screens (the nav-host fragment of their activity
 * layouts): androidx's NavHostFragment under the name their base classes use.
 */
public class NavHostFragment extends androidx.navigation.fragment.NavHostFragment {
}
