package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * A ViewModelProvider over a store, a factory and explicit creation extras.
 */
public final class ViewModelLookup extends ViewModelProvider {

    public ViewModelLookup(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    /** The same lookup as get(key, modelClass), with the class first. */
    public final <T extends ViewModel> T get(KClass<T> modelClass, String key) {
        return get(key, modelClass);
    }
}
