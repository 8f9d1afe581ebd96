// Stands in for the androidx data-binding runtime (not served here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings: holds the root view, finds the bound views of a layout and runs
 * the bindings once after they were invalidated.
 */
public abstract class ViewDataBinding {
    /**
     * The binding whose layout includes this one; rebind requests go to it.
     */
    public ViewDataBinding mContainingBinding;

    private final View mRoot;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mPendingRebind;

    private final Runnable mRebind = new Runnable() {
        @Override
        public void run() {
            mPendingRebind = false;
            executePendingBindings();
        }
    };

    /**
     * The component and the count of observed fields are not used: no layout binds observables.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public void executePendingBindings() {
        // This runs even for an included binding; androidx hands the call to the containing
        // binding.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Runs the pending bindings on the main thread's next turn, once however often it is asked.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else if (!mPendingRebind) {
            mPendingRebind = true;
            // This posts to the main handler; androidx uses a Choreographer frame callback from
            // API 16.
            mHandler.post(mRebind);
        }
    }

    /**
     * Walks the tree under root into numBindings slots: slot 0 is root (tagged "layout/..._0"), a
     * view tagged "binding_N" goes into slot N, a view whose id viewsWithIds holds into that slot,
     * and the root of a layout included under a slotted view is bound to its own binding, which
     * fills the include's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && text.startsWith("layout/")) {
            index = 0;
        } else if (text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (index < 0 || includes == null || !includes.bind(bindingComponent, child, index, bindings)) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    /**
     * The layouts included under the slotted views of one binding.
     */
    public static class IncludedLayouts {
        private final int[][] indexes;
        private final int[][] layoutIds;
        private final String[][] layouts;

        public IncludedLayouts(int bindingCount) {
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
            layouts = new String[bindingCount][];
        }

        /**
         * The view in slot index includes layouts[k] (resource layoutIds[k]), whose binding goes
         * into slot indexes[k].
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
            this.layouts[index] = layouts;
        }

        /**
         * Binds child into its slot when it is the root of a layout included under the view in
         * slot parent; false when it is not.
         */
        boolean bind(DataBindingComponent bindingComponent, View child, int parent, Object[] bindings) {
            Object tag = child.getTag();
            String text = tag instanceof String ? (String) tag : "";
            if (layouts[parent] == null || text.lastIndexOf('_') < 0) {
                return false;
            }
            // Any "_N" suffix matches here; androidx takes "_0" roots and binds the several roots
            // of a merge include together.
            String name = text.substring(0, text.lastIndexOf('_'));
            for (int k = 0; k < layouts[parent].length; k++) {
                if (name.equals("layout/" + layouts[parent][k])) {
                    bindings[indexes[parent][k]] = DataBindingUtil.bind(bindingComponent, child, layoutIds[parent][k]);
                    return true;
                }
            }
            return false;
        }
    }
}
