package com.wi.guiddoo.singaporecityguide;

/** The home screen: the drawer with the home fragment. */
public class HomeScreenDrawer extends Drawer {
}
