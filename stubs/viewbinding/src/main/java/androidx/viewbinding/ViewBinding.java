// Stand-in for AndroidX ViewBinding (androidx.databinding:viewbinding is served only by Google's repository, not
// reachable here): the one member the app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
