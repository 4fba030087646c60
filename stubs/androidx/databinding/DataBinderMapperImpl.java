// Stand-in for the merged mapper the data-binding compiler generates (androidx.databinding.
// DataBinderMapperImpl): it asks the app's mapper and every mapper that one depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.er;
import unnamed.fr;

public class DataBinderMapperImpl extends er {
    private final List<er> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.rendaro.DataBinderMapperImpl());
    }

    private void add(er mapper) {
        for (er known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (er dependency : mapper.a()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding b(fr component, View view, int layoutId) {
        for (er mapper : mappers) {
            ViewDataBinding binding = mapper.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(fr component, View[] views, int layoutId) {
        for (er mapper : mappers) {
            ViewDataBinding binding = mapper.c(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
