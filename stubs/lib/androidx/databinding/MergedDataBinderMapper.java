// Part of the stand-in for the Data Binding runtime (androidx.databinding:databinding-runtime, not
// served by any registry here). Asks every known DataBinderMapper in turn. Mappers are found by class
// name: the application's "<package>.DataBinderMapperImpl" (loaded the first time a view of that
// package's context is bound) and "androidx.databinding.DataBinderMapperImpl" if present, each
// followed by the mappers it lists in collectDependencies.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "DataBinding";
    private static final String MAPPER_CLASS = "DataBinderMapperImpl";

    private final CopyOnWriteArrayList<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();
    private final Set<Class<?>> mapperClasses = new HashSet<>();
    private final Set<String> triedClassNames = new HashSet<>();

    MergedDataBinderMapper() {
        loadMapper("androidx.databinding." + MAPPER_CLASS);
    }

    synchronized void addMapper(DataBinderMapper mapper) {
        if (!mapperClasses.add(mapper.getClass())) {
            return;
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** Loads the mapper of the package a view's context belongs to, once. */
    void loadMapperFor(View view) {
        if (view != null && view.getContext() != null) {
            loadMapper(view.getContext().getPackageName() + "." + MAPPER_CLASS);
        }
    }

    private synchronized void loadMapper(String className) {
        if (!triedClassNames.add(className)) {
            return;
        }
        try {
            Class<?> type = Class.forName(className);
            if (DataBinderMapper.class.isAssignableFrom(type) && type != getClass()) {
                addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
            }
        } catch (ClassNotFoundException e) {
            // no mapper by that name
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "cannot create " + className, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        loadMapperFor(view);
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length > 0) {
            loadMapperFor(views[0]);
        }
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(mappers);
    }
}
