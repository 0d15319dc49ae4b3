/*
 * Mutable, Parcelable List whose contents live in an immutable persistent list held by a chain of
 * snapshot state records. Reads fetch the current record and query its list. Most writes run an
 * optimistic loop: they copy the list and its modification count under CollectionUtils.sync, build
 * the new list outside any lock, then, under Snapshots.lock, take a writable record and commit the
 * new list against the copied count. A false commit repeats the whole cycle. A result equal to the
 * old list ends the call without writing.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements SnapshotListener, KMutableList, List, RandomAccess, Parcelable {

	/**
	 * Android uses this creator to rebuild the list from the size-then-values layout written by
	 * writeToParcel.
	 */
	public static final Parcelable.Creator<SnapshotStateList> CREATOR
			= new SnapshotStateListCreator();

	/**
	 * Head of the record chain. setSnapshot pushes new records in front of it.
	 */
	public StateRecord stateRecord;

	public SnapshotStateList() {
		this(PersistentList.EMPTY);
	}

	/**
	 * The first record is tagged with the current snapshot's id. Inside a non-root snapshot, a
	 * second record with id 1 and the same list is chained behind it.
	 */
	public SnapshotStateList(PersistentCollection list) {
		Snapshot snapshot = Snapshots.currentSnapshot();
		StateRecord obj = new StateRecord(snapshot.getId(), list);
		if (!(snapshot instanceof RootSnapshot)) {
			StateRecord stateRecord = new StateRecord(1L, list);
			obj.next = stateRecord;
		}
		this.stateRecord = obj;
	}

	@Override
	public boolean add(Object element) {
		boolean result;
		do {
			int modificationCount;
			PersistentCollection iterator;
			// The count and the list are read together under one lock so that the pair matches.
			// The commit relies on that count.
			synchronized (CollectionUtils.sync) {
				StateRecord stateRecord = this.stateRecord;
				StateRecord record = (StateRecord) Snapshots.readable(stateRecord);
				modificationCount = record.modificationCount;
				iterator = record.list;
			}
			PersistentCollection old = iterator;
			PersistentCollection persistentList = old.append(element);
			// An append that yields an equal list writes nothing and returns false.
			if (persistentList.equals(old))
				return false;
			StateRecord r = stateRecord;
			Snapshot snapshot;
			synchronized (Snapshots.lock) {
				snapshot = Snapshots.currentSnapshot();
				StateRecord stateRecord1 = (StateRecord) Snapshots.writableRecord(r, this, snapshot);
				// The commit gets the count read above and the new list. If it returns false, the
				// loop reads again and rebuilds the list from the fresher record.
				result = CollectionUtils.commit(stateRecord1, modificationCount, persistentList, true);
			}
			// notifyWrite runs outside the lock after every attempt, including attempts whose
			// commit returned false.
			Snapshots.notifyWrite(snapshot, this);
		} while (!result);
		return true;
	}

	@Override
	public void add(int index, Object element) {
		boolean result;
		do {
			int modificationCount;
			PersistentCollection iterator;
			synchronized (CollectionUtils.sync) {
				StateRecord stateRecord = this.stateRecord;
				StateRecord record = (StateRecord) Snapshots.readable(stateRecord);
				modificationCount = record.modificationCount;
				iterator = record.list;
			}
			PersistentCollection old = iterator;
			PersistentCollection persistentList = old.insert(index, element);
			// An unchanged list leaves the loop without writing or notifying.
			if (persistentList.equals(old))
				break;
			StateRecord r = stateRecord;
			Snapshot snapshot;
			synchronized (Snapshots.lock) {
				snapshot = Snapshots.currentSnapshot();
				StateRecord stateRecord1 = (StateRecord) Snapshots.writableRecord(r, this, snapshot);
				result = CollectionUtils.commit(stateRecord1, modificationCount, persistentList, true);
			}
			Snapshots.notifyWrite(snapshot, this);
		} while (!result);
	}

	@Override
	public boolean addAll(Collection elements) {
		boolean result;
		do {
			int modificationCount;
			PersistentCollection iterator;
			synchronized (CollectionUtils.sync) {
				StateRecord stateRecord = this.stateRecord;
				StateRecord record = (StateRecord) Snapshots.readable(stateRecord);
				modificationCount = record.modificationCount;
				iterator = record.list;
			}
			PersistentCollection old = iterator;
			PersistentCollection persistentList = old.appendAll(elements);
			if (persistentList.equals(old))
				return false;
			StateRecord r = stateRecord;
			Snapshot snapshot;
			synchronized (Snapshots.lock) {
				snapshot = Snapshots.currentSnapshot();
				StateRecord stateRecord1 = (StateRecord) Snapshots.writableRecord(r, this, snapshot);
				result = CollectionUtils.commit(stateRecord1, modificationCount, persistentList, true);
			}
			Snapshots.notifyWrite(snapshot, this);
		} while (!result);
		return true;
	}

	@Override
	public boolean addAll(int index, Collection elements) {
		// Unlike the single-element operations, inserting a collection at an index is handed to
		// CollectionUtils.update with an AddAllAtIndex step.
		return CollectionUtils.update(this, new AddAllAtIndex(index, elements));
	}

	@Override
	public SnapshotRecord getSnapshot() {
		return stateRecord;
	}

	@Override
	public void clear() {
		// clear has no retry loop. It writes EMPTY straight into the writable record and bumps
		// both modificationCount and structureVersion. Snapshots.lock is taken first, then
		// CollectionUtils.sync is nested inside it.
		StateRecord stateRecord = this.stateRecord;
		StateRecord r = stateRecord;
		Snapshot snapshot;
		synchronized (Snapshots.lock) {
			snapshot = Snapshots.currentSnapshot();
			StateRecord stateRecord1 = (StateRecord) Snapshots.writableRecord(r, this, snapshot);
			synchronized (CollectionUtils.sync) {
				stateRecord1.list = PersistentList.EMPTY;
				stateRecord1.modificationCount++;
				stateRecord1.structureVersion++;
			}
		}
		Snapshots.notifyWrite(snapshot, this);
	}

	@Override
	public boolean contains(Object element) {
		// Each read takes the current record once and answers from its list.
		return CollectionUtils.currentRecord(this).list.contains(element);
	}

	@Override
	public boolean containsAll(Collection elements) {
		return CollectionUtils.currentRecord(this).list.containsAll(elements);
	}

	@Override
	public Object get(int index) {
		return CollectionUtils.currentRecord(this).list.get(index);
	}

	@Override
	public int indexOf(Object element) {
		return CollectionUtils.currentRecord(this).list.indexOf(element);
	}

	@Override
	public boolean isEmpty() {
		return CollectionUtils.currentRecord(this).list.isEmpty();
	}

	@Override
	public Iterator iterator() {
		// Plain iteration is a list iterator that starts at index 0.
		return listIterator();
	}

	@Override
	public int lastIndexOf(Object element) {
		return CollectionUtils.currentRecord(this).list.lastIndexOf(element);
	}

	@Override
	public ListIterator listIterator() {
		return new StateListIterator(this, 0);
	}

	@Override
	public ListIterator listIterator(int index) {
		return new StateListIterator(this, index);
	}

	@Override
	public Object remove(int index) {
		// The returned value is read once, before the loop, and is not read again on retries.
		Object oldValue = get(index);
		boolean result;
		do {
			int modificationCount;
			PersistentCollection iterator;
			synchronized (CollectionUtils.sync) {
				StateRecord stateRecord = this.stateRecord;
				StateRecord record = (StateRecord) Snapshots.readable(stateRecord);
				modificationCount = record.modificationCount;
				iterator = record.list;
			}
			PersistentCollection old = iterator;
			PersistentCollection persistentList = old.removeAt(index);
			if (persistentList.equals(old))
				return oldValue;
			StateRecord r = stateRecord;
			Snapshot snapshot;
			synchronized (Snapshots.lock) {
				snapshot = Snapshots.currentSnapshot();
				StateRecord stateRecord1 = (StateRecord) Snapshots.writableRecord(r, this, snapshot);
				result = CollectionUtils.commit(stateRecord1, modificationCount, persistentList, true);
			}
			Snapshots.notifyWrite(snapshot, this);
		} while (!result);
		return oldValue;
	}

	@Override
	public boolean remove(Object element) {
		boolean result;
		do {
			int modificationCount;
			PersistentCollection iterator;
			synchronized (CollectionUtils.sync) {
				StateRecord stateRecord = this.stateRecord;
				StateRecord record = (StateRecord) Snapshots.readable(stateRecord);
				modificationCount = record.modificationCount;
				iterator = record.list;
			}
			PersistentCollection old = iterator;
			PersistentCollection persistentList;
			// Only the first occurrence is removed. An absent element leaves the list unchanged,
			// so the call returns false.
			int index = old.indexOf(element);
			if (index != -1) {
				persistentList = old.removeAt(index);
			} else {
				persistentList = old;
			}
			if (persistentList.equals(old))
				return false;
			StateRecord r = stateRecord;
			Snapshot snapshot;
			synchronized (Snapshots.lock) {
				snapshot = Snapshots.currentSnapshot();
				StateRecord stateRecord1 = (StateRecord) Snapshots.writableRecord(r, this, snapshot);
				result = CollectionUtils.commit(stateRecord1, modificationCount, persistentList, true);
			}
			Snapshots.notifyWrite(snapshot, this);
		} while (!result);
		return true;
	}

	@Override
	public boolean removeAll(Collection elements) {
		boolean result;
		do {
			int modificationCount;
			PersistentCollection iterator;
			synchronized (CollectionUtils.sync) {
				StateRecord stateRecord = this.stateRecord;
				StateRecord record = (StateRecord) Snapshots.readable(stateRecord);
				modificationCount = record.modificationCount;
				iterator = record.list;
			}
			PersistentCollection old = iterator;
			// The Predicate built with tag 0 drops the elements of the given collection. If
			// nothing matches, the filtered list equals the old one and the call returns false.
			PersistentCollection persistentList = old.filter(new Predicate(elements, (byte) 0));
			if (persistentList.equals(old))
				return false;
			StateRecord r = stateRecord;
			Snapshot snapshot;
			synchronized (Snapshots.lock) {
				snapshot = Snapshots.currentSnapshot();
				StateRecord stateRecord1 = (StateRecord) Snapshots.writableRecord(r, this, snapshot);
				result = CollectionUtils.commit(stateRecord1, modificationCount, persistentList, true);
			}
			Snapshots.notifyWrite(snapshot, this);
		} while (!result);
		return true;
	}

	@Override
	public boolean retainAll(Collection elements) {
		// Retaining is delegated to CollectionUtils.update with a Predicate built with tag 2, not
		// with the tag 0 that removeAll uses.
		return CollectionUtils.update(this, new Predicate(elements, (byte) 2));
	}

	@Override
	public Object set(int index, Object element) {
		Object oldValue = get(index);
		boolean result;
		do {
			int modificationCount;
			PersistentCollection iterator;
			synchronized (CollectionUtils.sync) {
				StateRecord stateRecord = this.stateRecord;
				StateRecord record = (StateRecord) Snapshots.readable(stateRecord);
				modificationCount = record.modificationCount;
				iterator = record.list;
			}
			PersistentCollection old = iterator;
			PersistentCollection persistentList = old.replace(index, element);
			if (persistentList.equals(old))
				return oldValue;
			StateRecord r = stateRecord;
			Snapshot snapshot;
			synchronized (Snapshots.lock) {
				snapshot = Snapshots.currentSnapshot();
				StateRecord stateRecord1 = (StateRecord) Snapshots.writableRecord(r, this, snapshot);
				// set passes false as the last commit argument, where every other write in this
				// class passes true.
				result = CollectionUtils.commit(stateRecord1, modificationCount, persistentList, false);
			}
			Snapshots.notifyWrite(snapshot, this);
		} while (!result);
		return oldValue;
	}

	/**
	 * Removes the range of indices from {@code startIndex} until {@code endExclusive}.
	 */
	public final void removeRange(int startIndex, int endExclusive) {
		boolean result;
		do {
			int modificationCount;
			PersistentCollection iterator;
			synchronized (CollectionUtils.sync) {
				StateRecord stateRecord = this.stateRecord;
				StateRecord record = (StateRecord) Snapshots.readable(stateRecord);
				modificationCount = record.modificationCount;
				iterator = record.list;
			}
			PersistentCollection old = iterator;
			// A builder is used so the range can be cleared through a subList view and frozen
			// again. An empty range, such as (3, 3), builds an equal list and exits without
			// writing.
			PersistentBuilder builderBuilder = old.builder();
			builderBuilder.subList(startIndex, endExclusive).clear();
			PersistentCollection result1 = builderBuilder.build();
			if (result1.equals(old))
				break;
			StateRecord r = stateRecord;
			Snapshot snapshot;
			synchronized (Snapshots.lock) {
				snapshot = Snapshots.currentSnapshot();
				StateRecord stateRecord1 = (StateRecord) Snapshots.writableRecord(r, this, snapshot);
				result = CollectionUtils.commit(stateRecord1, modificationCount, result1, true);
			}
			Snapshots.notifyWrite(snapshot, this);
		} while (!result);
	}

	@Override
	public int size() {
		return CollectionUtils.currentRecord(this).list.getSize();
	}

	@Override
	public List subList(int fromIndex, int toIndex) {
		// Accepts 0 <= from <= to <= size. With size 5, (2, 5) passes, while (3, 2) and (0, 6)
		// reach Errors.fail.
		if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size())) {
			Errors.fail("fromIndex or toIndex are out of bounds");
		}
		return new SubListView(this, fromIndex, toIndex);
	}

	@Override
	public void setSnapshot(SnapshotRecord record) {
		// The given record is linked in front of the current head and becomes the new head. It
		// must be a StateRecord, or the cast throws.
		record.next = this.stateRecord;
		this.stateRecord = (StateRecord) record;
	}

	@Override
	public Object[] toArray() {
		return ColorUtils2.toArray(this);
	}

	@Override
	public Object[] toArray(Object[] array) {
		return ColorUtils2.toTypedArray(this, array);
	}

	@Override
	public String toString() {
		StateRecord stateRecord = this.stateRecord;
		StateRecord r = stateRecord;
		// This reads the record through Snapshots.readable directly, not through
		// CollectionUtils.currentRecord.
		PersistentCollection t = ((StateRecord) Snapshots.readable(r)).list;
		// hashCode is not overridden in this class, so this is Object's hashCode.
		int hashCode = hashCode();
		return "SnapshotStateList(value=" + t + ")@" + hashCode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The list is captured once, so the size written and the values that follow come from the
		// same version. The reader must consume one int, then that many values.
		PersistentCollection list = CollectionUtils.currentRecord(this).list;
		int size = list.getSize();
		parcel.writeInt(size);

		for(int index = 0; index < size; ++index) {
			Object value = list.get(index);
			parcel.writeValue(value);
		}

	}
}
