package listener

import android.view.View
import androidx.fragment.app.Fragment

// Toolbar navigation click: type 1 closes the owner fragment's screen as back does.
class NavigationClickListener(@JvmField val owner: Any, @JvmField val type: Int) :
    View.OnClickListener {
  override fun onClick(view: View) {
    // Other types do nothing; requireActivity throws if the fragment is not attached.
    if (type == 1) {
      (owner as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
    }
  }
}
