/*
 * Hands the host one NFButtonManager and no native modules.
 */
package com.lanvovex

class NFButtonPackage : ViewManagerPackage({ NFButtonManager() })
