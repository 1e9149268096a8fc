// Stand-in for androidx.databinding:viewbinding's ViewBinding, which no registry here serves:
// the interface the generated binding classes in com.norvodex.kuppi.databinding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
