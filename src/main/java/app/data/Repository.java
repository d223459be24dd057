package app.data;

import app.interactors.InvokeContinuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Every operation returns a plain Object, so each caller must know the runtime type it gets back.
 */
public interface Repository {
    Object load(LoadRequest request);

    Object save(long id, SaveRequest request);

    Object list(List list, ListRequest request);

    Object sync(long id, String str, ArrayList arrayList, InvokeContinuation invokeContinuation);

    Object delete(DeleteRequest request);

    Object update(UpdateRequest request);
}
