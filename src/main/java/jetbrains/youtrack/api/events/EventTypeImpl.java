/*
 * Defines the persistent enumeration stored under the entity type "EventType", with six constants:
 * ADD, REMOVE, MODIFY, MODIFY_PROPERTY, MODIFY_LINK and MODIFY_STUB. All six constants belong to
 * one shared container. run() registers this class instance and that container with DnqUtils under
 * the type name. getDisplayName reads a constant's stored name from the entity. Each constant's
 * update hook calls the same empty static method, so applying a constant leaves the entity
 * unchanged.
 */
package jetbrains.youtrack.api.events;

import com.jetbrains.teamsys.dnq.association.PrimitiveAssociationSemantics;
import com.jetbrains.teamsys.dnq.database.BasePersistentClassImpl;

import jetbrains.exodus.entitystore.Entity;
import jetbrains.teamsys.dnq.runtime.queries.EnumConst;
import jetbrains.teamsys.dnq.runtime.util.DnqUtils;

public class EventTypeImpl extends BasePersistentClassImpl {
  private static String __ENTITY_TYPE__ = "EventType";
  
  /**
   * The container is created before the constant fields are assigned, but getAll reads them only
   * when it is called. Calling it after class initialization therefore returns all six constants
   * in declaration order, in a fresh array each time.
   */
  public static final EnumConst.Container __CONTAINER__ = new EnumConst.Container() {
  
    public final EnumConst[] getAll() {
      return new EnumConst[]{ADD,
      REMOVE,
      MODIFY,
      MODIFY_PROPERTY,
      MODIFY_LINK,
      MODIFY_STUB};
    }
  
  
    // EventType refers to no other enumeration, so this returns an empty array.
    public final EnumConst.Container[] getReferencedEnums() {
      return new EnumConst.Container[]{};
    }
  
  
    public void initStaticVariables() {
    }
  };
  
  /**
   * Each constant passes its own name, the type name "EventType" and the shared container, and
   * overrides update to delegate to updateConstructor.
   */
  public static final EnumConst ADD = new EnumConst("ADD", "EventType", __CONTAINER__) {
  
    @Override
    public final void update(Entity entity) {
      EventTypeImpl.updateConstructor(entity);
    }
  };
  public static final EnumConst REMOVE = new EnumConst("REMOVE", "EventType", __CONTAINER__) {
  
    @Override
    public final void update(Entity entity) {
      EventTypeImpl.updateConstructor(entity);
    }
  };
  public static final EnumConst MODIFY = new EnumConst("MODIFY", "EventType", __CONTAINER__) {
  
    @Override
    public final void update(Entity entity) {
      EventTypeImpl.updateConstructor(entity);
    }
  };
  public static final EnumConst MODIFY_PROPERTY = new EnumConst("MODIFY_PROPERTY", "EventType", __CONTAINER__) {
  
    @Override
    public final void update(Entity entity) {
      EventTypeImpl.updateConstructor(entity);
    }
  };
  public static final EnumConst MODIFY_LINK = new EnumConst("MODIFY_LINK", "EventType", __CONTAINER__) {
  
    @Override
    public final void update(Entity entity) {
      EventTypeImpl.updateConstructor(entity);
    }
  };
  public static final EnumConst MODIFY_STUB = new EnumConst("MODIFY_STUB", "EventType", __CONTAINER__) {
  
    @Override
    public final void update(Entity entity) {
      EventTypeImpl.updateConstructor(entity);
    }
  };

  
  private static final String __CLASS_SIMPLE_NAME__ = "EventType";
  
  /**
   * The body is empty, so every constant's update call makes no change to the entity.
   */
  private static void updateConstructor(Entity entity) {
    
  }
  
  @Override
public void run() {
    // Both registrations use the same "EventType" key, so a lookup by type name can reach the
    // class instance and its constants.
    DnqUtils.setPersistentClassInstance(__ENTITY_TYPE__, this);
    DnqUtils.setPersistentEnumContainer(__ENTITY_TYPE__, __CONTAINER__);
  }

  
  @Override
public String getDisplayName(Entity entity) {
    super.getDisplayName(entity);
    // The returned name is the string stored in the "__ENUM_CONST_NAME__" property, for example
    // "MODIFY_LINK".
    return (String)PrimitiveAssociationSemantics.get(entity, "__ENUM_CONST_NAME__", String.class, null);
  }
}
