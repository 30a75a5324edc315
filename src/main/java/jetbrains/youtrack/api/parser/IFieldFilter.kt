package jetbrains.youtrack.api.parser

import jetbrains.youtrack.api.context.ISearchContext
import jetbrains.youtrack.core.persistent.issue.XdProject
import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdEntityType
import kotlinx.dnq.query.XdQuery

/**
 * Filter for one field over entities of T. Two members have defaults: shouldFilterByName returns
 * false and filterByName returns null. A filter without name search therefore needs to override
 * neither.
 */
interface IFieldFilter<T : XdEntity> {
    /**
     * Must describe T itself, since filter, filterRange, filterHas and sort all return queries of
     * T.
     */
    val entityType: XdEntityType<T>

    /**
     * Checks if the field accepts the field value. This method allows to make sure that specific filter
     * will return `true` for [.matchesValue],
     * [.filter], [.filterRange]
     * etc in this case.
     */
    fun acceptsFieldValue(
        context: ISearchContext,
        activity: ISearchContext.Activity,
        projects: Iterable<XdProject>,
        value: IFieldValue<*>
    ): Boolean

    /**
     * Checks if the field has not null value in the entity
     */
    fun matchesHas(entity: T, context: ISearchContext): Boolean

    /**
     * Defines the way how specified [IFieldValue] should match with **this** filter
     * for the specified [T] entity.
     *
     * @param entity target entity
     * @param value  field value which matches via
     * [IFieldValue]
     */
    fun matchesValue(entity: T, value: IFieldValue<*>?, context: ISearchContext): Boolean?

    /**
     * Defines the way how specified [IFieldValue]-s should match with **this** filter
     * for the specified [T] entity.
     *
     * @param entity      target entity
     * @param leftBound   field value which generate left range bound
     * @param rightBound  field value which generate right range bound
     */
    fun matchesRange(
        entity: T,
        leftBound: IFieldValue<*>,
        rightBound: IFieldValue<*>,
        context: ISearchContext
    ): Boolean?

    /**
     * Processes a "has" request for the field.
     * It has the same result as process a field with * value,
     * but also could be implemented another way, when does not work with values of the field.
     */
    fun filterHas(context: ISearchContext): XdQuery<T>?

    /**
     * Tells whether the field should be filtered by the specified value name.
     */
    fun shouldFilterByName(fieldValues: List<Any>, valueName: String): Boolean {
        // A false default keeps the name-search path switched off. Override this together with
        // filterByName, since that method is meant to run only after this one returns true.
        return false
    }

    /**
     * If result of [.shouldFilterByName] is true, then this call will happen.
     * Filters entities by searching the field values by name.
     *
     * @param valueName searched name.
     * @return filtered entities
     */
    fun filterByName(valueName: String): XdQuery<T>? {
        // The null default matches shouldFilterByName returning false.
        return null
    }

    /**
     * Limited to one value. Use [.filterRange] for ranges.
     * Return the %Entity%'s query that matches the field value's condition.
     *
     *
     * For example, <IssueFilterField@issuePriority> will return all issues with
     * the specified priority.
     *
     * @param value field value which matches via
     * [IFieldValue]
     */
    fun filter(value: IFieldValue<*>, context: ISearchContext): XdQuery<T>?

    /**
     * Return the entities' query that match the condition that range value limits.
     *
     * @param leftBound   field values which generate left range bound
     * @param rightBound  field values which generate right range bound
     */
    fun filterRange(leftBound: List<IFieldValue<*>>, rightBound: List<IFieldValue<*>>, context: ISearchContext, assertMaxValues: (Int) -> Unit): XdQuery<T>?

    /**
     * Sorts the entities with that field using the specified sort order.
     *
     * @param ascDirection non-default sort asc if true, desc if false, default if null
     */
    fun sort(entities: XdQuery<out T>, ascDirection: Boolean?): XdQuery<T>

    val isDefaultAscSorting: Boolean

    /**
     * Returns null for every value by default, so filters that never produce a message need not
     * override it.
     */
    fun getHeavyRequestMessage(value: IFieldValue<*>): String? {
        return null
    }

    /**
     * Tells that this filter maps its values to the specified [field] in [fieldAlias].
     */
    fun matchesField(field: IField, fieldAlias: FieldAlias): Boolean

    /**
     * Returns projects that match the specified value.
     */
    fun getMatchingProjects(value: IFieldValue<*>): Set<XdProject>?

    /**
     * Tells whether the field supports strict filtering.
     */
    val supportStrictFiltering: Boolean
        get() = false
}
