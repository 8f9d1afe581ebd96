/*
 * Maps a layout resource id and its inflated root view to the matching binding object. A static
 * table turns each of the 17 supported layout ids into a small local code from 1 to 17. The
 * single-view `getDataBinder` switches on that code. It checks that the view's tag names the
 * expected layout and builds the binding class paired with it. The view-array overload only checks
 * the tag and returns null. `collectDependencies` adds the base adapters mapper from the data
 * binding library as the one extra mapper.
 */
package com.galdavio.mexicocalendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.CategoryRowBinding;
import binding.CalenderImagesBinding;
import app.binding.DayItemBinding;
import app.binding.CategoryDataBinding;
import app.binding.CategoryItemBinding;
import app.binding.CategoryDataMonthWiseBinding;
import app.binding.ToolbarBinding;
import app.binding.CalendarImageBinding;
import app.binding.CalendarBinding;
import app.binding.NoteEditBinding;
import app.binding.NavMenuBinding;
import app.binding.SettingsBinding;
import app.binding.FestivalBinding;
import app.binding.NoteIconBinding;
import app.binding.CountdownBinding;
import app.binding.ProgressBarBinding;
import app.binding.MonthRowBinding;

/**
 * Each LAYOUT_ constant is a local code, private to this class, that `getDataBinder` switches on.
 * The codes are unique and run from 1 to 17.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold. So 0 has to
   * stay free to mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYCALENDERIMAGES = 1;

  private static final int LAYOUT_ACTIVITYCATEGORYDATA = 2;

  private static final int LAYOUT_ACTIVITYCATEGORYDATAMONTHWISE = 3;

  private static final int LAYOUT_CALENDARIMAGEITEM = 4;

  private static final int LAYOUT_CALENDERIMAGEITEM = 5;

  private static final int LAYOUT_DIALOGADDNOTE = 6;

  private static final int LAYOUT_DRAWERBODY = 7;

  private static final int LAYOUT_DRAWERBODYNEW = 8;

  private static final int LAYOUT_FESTIVALITEM = 9;

  private static final int LAYOUT_ITEMICON = 10;

  private static final int LAYOUT_LAYOUTRECYLERVIEWNEW = 11;

  private static final int LAYOUT_PROGRESSBAR = 12;

  private static final int LAYOUT_RECYCLERVIEWCALENDAR = 13;

  private static final int LAYOUT_RECYCLERVIEWCATDATAROW = 14;

  private static final int LAYOUT_RECYCLERVIEWITEM = 15;

  private static final int LAYOUT_RECYCLERVIEWMAINROW = 16;

  private static final int LAYOUT_TOOLBAR = 17;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes above. The initial capacity of
   * 17 equals the number of entries the static block puts in.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // The static block fills the table when the class is initialised, so the lookup is complete
    // before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender_images, LAYOUT_ACTIVITYCALENDERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_data, LAYOUT_ACTIVITYCATEGORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_data_month_wise, LAYOUT_ACTIVITYCATEGORYDATAMONTHWISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_image_item, LAYOUT_CALENDARIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_image_item, LAYOUT_CALENDERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_note, LAYOUT_DIALOGADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_body, LAYOUT_DRAWERBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_body_new, LAYOUT_DRAWERBODYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.festival_item, LAYOUT_FESTIVALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recylerview_new, LAYOUT_LAYOUTRECYLERVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_calendar, LAYOUT_RECYCLERVIEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_cat_data_row, LAYOUT_RECYCLERVIEWCATDATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_item, LAYOUT_RECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_main_row, LAYOUT_RECYCLERVIEWMAINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0. It fails the check below, and the method
    // returns null at the end without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every supported layout must carry a tag on its root view. A missing tag is reported with a
      // RuntimeException and is not treated as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string "layout/" + resource name + "_0". Any other tag
      // throws IllegalArgumentException, and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALENDERIMAGES: {
          // For example, a view inflated from activity_calender_images with tag
          // "layout/activity_calender_images_0" yields a CalenderImagesBinding. If the tag were
          // "layout/toolbar_0" instead, the next throw would fire.
          if ("layout/activity_calender_images_0".equals(tag)) {
            return new CalenderImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calender_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYDATA: {
          if ("layout/activity_category_data_0".equals(tag)) {
            return new CategoryDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYDATAMONTHWISE: {
          if ("layout/activity_category_data_month_wise_0".equals(tag)) {
            return new CategoryDataMonthWiseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_data_month_wise is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARIMAGEITEM: {
          if ("layout/calendar_image_item_0".equals(tag)) {
            // calendar_image_item, the spelling with "a", maps to CalendarImageBinding. The next
            // case, with "e", maps to CalendarBinding.
            return new CalendarImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDERIMAGEITEM: {
          if ("layout/calender_image_item_0".equals(tag)) {
            return new CalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calender_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDNOTE: {
          if ("layout/dialog_add_note_0".equals(tag)) {
            return new NoteEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERBODY: {
          if ("layout/drawer_body_0".equals(tag)) {
            return new NavMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_body is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERBODYNEW: {
          if ("layout/drawer_body_new_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_body_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FESTIVALITEM: {
          if ("layout/festival_item_0".equals(tag)) {
            return new FestivalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for festival_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new NoteIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYLERVIEWNEW: {
          if ("layout/layout_recylerview_new_0".equals(tag)) {
            // layout_recylerview_new is paired with CountdownBinding. The resource name is spelled
            // here exactly as it is in R.layout.
            return new CountdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recylerview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWCALENDAR: {
          if ("layout/recyclerview_calendar_0".equals(tag)) {
            return new MonthRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWCATDATAROW: {
          if ("layout/recyclerview_cat_data_row_0".equals(tag)) {
            return new CategoryRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_cat_data_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWITEM: {
          if ("layout/recyclerview_item_0".equals(tag)) {
            return new DayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWMAINROW: {
          if ("layout/recyclerview_main_row_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_main_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * This overload handles a layout whose binding spans several root views. The first view's tag
   * serves as the tag for the whole set.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload applies, so unknown ids again give 0 and
    // lead to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view lacks a tag still throws here, exactly as in the
      // single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. So a known layout with a tag reaches the final return null, and
      // no binding is built for any multi-view input.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The result is a new list on each call, with room for one entry. It holds only the base
   * adapters mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
