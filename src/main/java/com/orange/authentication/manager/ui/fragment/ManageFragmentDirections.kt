/*
 * Holds no directions: its companion is empty and it cannot be instantiated.
 */
package com.orange.authentication.manager.ui.fragment

class ManageFragmentDirections private constructor() {
    companion object {
    }
}
