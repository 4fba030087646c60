package unnamed

import android.content.Context
import android.widget.ArrayAdapter

/** Lists plain strings, one line each. */
class StringArrayAdapter(context: Context, items: Array<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items)
