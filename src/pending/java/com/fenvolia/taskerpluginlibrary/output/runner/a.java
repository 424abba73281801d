/*
 * Turns plugin output into a Bundle of Tasker-style string variables. Caller-supplied outputs come
 * first, and outputs read from the output object's class are added to the same list. Renames are
 * applied next. Items that share a suffix-free name and first index are then merged into one
 * comma-joined item. Finally, each remaining item's value is read from its source and written as
 * one or more string entries.
 */
package com.fenvolia.taskerpluginlibrary.output.runner;

import android.content.Context;
import android.os.Bundle;

import com.fenvolia.taskerpluginlibrary.output.TaskerOutputBase;
import com.fenvolia.taskerpluginlibrary.runner.TaskerOutputRename;
import com.fenvolia.taskerpluginlibrary.runner.TaskerOutputRenames;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.ConstantValue;
import unnamed.Intrinsics;
import unnamed.OneArgFunction;
import unnamed.OutputKey;
import unnamed.SpacerComposable;
import unnamed.TaskerOutputItem;

public abstract class a {
    /**
     * Returns an empty Bundle when nothing is supplied. A null output, extraOutputs or renames is
     * simply skipped, but context must be non-null.
     */
    public static Bundle a(final Context context, final Object output, final TaskerOutputsForRunner extraOutputs, final TaskerOutputRenames renames, final OneArgFunction callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Bundle bundle = new Bundle();
        final TaskerOutputsForRunner outputsList = new TaskerOutputsForRunner();
        if (extraOutputs != null) {
            outputsList.addAll(extraOutputs);
        }
        if (output != null) {
            TaskerOutputBase.i(outputsList, context, output.getClass(), output, callback, false, 48);
        }
        // Renames run before grouping, so all keys below are built from the renamed list.
        if (renames != null) {
            for (final Object next : renames) {
                final TaskerOutputRename rename = (TaskerOutputRename) next;
                outputsList.renameIfNeeded(rename.getOldValue(), rename.getNewValue());
            }
        }
        // Group outputs by name and first index so repeated outputs can be merged
        final Map<OutputKey, List<TaskerOutputItem>> groups = new LinkedHashMap<>();
        for (final TaskerOutputItem taskerOutputItem : outputsList) {
            Integer index;
            // Items whose indexes are null or empty group under a null index.
            if (taskerOutputItem.indexes != null && taskerOutputItem.indexes.size() != 0) {
                index = (Integer) taskerOutputItem.indexes.get(0);
            }
            else {
                index = null;
            }
            final String nameNoSuffix = taskerOutputItem.getNameNoSuffix();
            final OutputKey key = new OutputKey(nameNoSuffix, index);
            // LinkedHashMap keeps first-seen order, so the Bundle is filled in the order items
            // first appear; grouping relies on OutputKey's equality.
            List<TaskerOutputItem> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(taskerOutputItem);
        }
        final ArrayList<TaskerOutputItem> collection = new ArrayList<TaskerOutputItem>(groups.size());
        for (final Map.Entry<OutputKey, List<TaskerOutputItem>> entry : groups.entrySet()) {
            final TaskerOutputItem taskerOutputItem2 = entry.getValue().get(0);
            TaskerOutputItem merged;
            // A lone item passes through unchanged. A larger group becomes one new item named
            // after its first member, holding a constant value: the comma-joined result of the
            // transform for each member.
            if (entry.getValue().size() == 1) {
                merged = taskerOutputItem2;
            }
            else {
                final String joined = CollectionUtils.joinToString(entry.getValue(), ",", null, null, new TaskerOutputsForRunner$Companion$getVariableBundle$1$5$value$1(taskerOutputItem2), 30);
                final String nameNoSuffix = taskerOutputItem2.getNameNoSuffix();
                Intrinsics.checkNotNullParameter(nameNoSuffix, "nameNoSuffix");
                merged = new TaskerOutputItem(nameNoSuffix, new ConstantValue(joined), null, -1, Integer.MAX_VALUE, null);
            }
            collection.add(merged);
        }
        final Iterator<TaskerOutputItem> iterator3 = collection.iterator();
        while (iterator3.hasNext()) {
            final TaskerOutputItem taskerOutputItem3 = iterator3.next();
            // Items whose getter yields null add nothing to the Bundle.
            final Object rawValue = taskerOutputItem3.valueGetter.invoke(taskerOutputItem3.source);
            if (rawValue == null) {
                continue;
            }
            final boolean isMultiple = taskerOutputItem3.isMultiple;
            Object[] array;
            if (isMultiple) {
                // A multiple item's value must be an Object array; a primitive array would fail
                // this cast with ClassCastException.
                array = (Object[])rawValue;
            }
            else {
                array = new Object[] { rawValue };
            }
            final ArrayList<String> collection2 = new ArrayList<String>(array.length);
            for (int j = 0; j < array.length; ++j) {
                // String.valueOf turns a null element into the text "null" rather than skipping
                // it.
                collection2.add(String.valueOf(array[j]));
            }
            final String[] array2 = collection2.toArray(new String[0]);
            if (array2.length == 0) {
                continue;
            }
            final String name = taskerOutputItem3.getName();
            // Example: a multiple item named tag with values a and b yields entries built from
            // tag1 and tag2 (1-based), while a single item keeps its plain name. Equal keys from
            // different items overwrite each other, and the later item wins.
            for (int length = array2.length, i = 0; i < length; ++i) {
                final String value = array2[i];
                String s = name;
                if (isMultiple) {
                    s = name + (i + 1);
                }
                bundle.putString(SpacerComposable.concat("%", s), value);
            }
        }
        return bundle;
    }
}
