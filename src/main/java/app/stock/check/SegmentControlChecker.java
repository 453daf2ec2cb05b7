/*
 * Decides whether the current user may act on an item. It matches the user's copy-info group,
 * origin and type against stored segment rules, then matches the item's pricing record against the
 * rules that apply. A segment whose description is Group, Ownership or Type, and whose notes equal
 * the user's matching value, becomes an enabled rule. Each enabled rule names an item field in its
 * colour and a required value in its group, and one hit on any rule is enough. The check fails
 * only when a rule applies, the item record exists and no rule hits; every other path succeeds.
 */
package app.stock.check;

import android.text.TextUtils;

import app.data.ItemDao;
import app.data.ItemSegment;
import app.data.ItemSegmentDao;
import app.data.ProductPricing;

import app.result.Result;

import app.settings.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class SegmentControlChecker{
    /**
     * Builds fresh DAOs from userProfile on each call and returns success as soon as any enabled
     * segment matches the item.
     */
    public Result checkItemSegments(final String scanCode, final long itemId, final UserProfile userProfile) {
        List<String> categoryValues = new ArrayList<>();
        // segementType and segementDescription feed only the failure message. Each Group,
        // Ownership or Type segment overwrites them whether or not it becomes enabled, so the
        // message names the last such segment in findAll() order.
        String segementType = null;
        String segementDescription = null;
        List<ItemSegment> itemSegments = new ItemSegmentDao(userProfile).findAll();
        // With no segments at all nothing is restricted, and the else branch returns success.
        if(itemSegments.size() > 0) {
            // Holds the segments whose rule applies to this user; the item is checked only against
            // these.
            List<ItemSegment> enabledSegments = new ArrayList<>();
            for (ItemSegment segment : itemSegments) {
                // A segment with an empty description is skipped entirely: it is never enabled and
                // does not change the message fields.
                if (!TextUtils.isEmpty(segment.getDescription())) {
                    // Description comparisons ignore case. Example: description "Group", notes
                    // "North" and user group "north" enable the segment.
                    if ("Group".equalsIgnoreCase(segment.getDescription())) {
                        segementType = "Group";
                        segementDescription = userProfile.getCopyInfo().getGroup();
                        final String segmentGroup = userProfile.getCopyInfo().getGroup();
                        // When the user's value is non-empty, the segment is decided here and
                        // continue skips the later tests. When the value is null or empty, the
                        // segment is not enabled and falls through to description tests that a
                        // "Group" description cannot match.
                        if(segmentGroup != null && !TextUtils.isEmpty(segmentGroup)){
                            // A null notes value never equals the user's value, so such a segment
                            // stays disabled.
                            if(segmentGroup.equalsIgnoreCase(segment.getNotes())){
                                enabledSegments.add(segment);
                            }
                            continue;
                        }

                    }
                    // Same rule as the Group branch, but the notes are compared with the user's
                    // origin value.
                    if ("Ownership".equalsIgnoreCase(segment.getDescription())) {
                        segementType = "Ownership";
                        segementDescription = userProfile.getCopyInfo().getOrigin();
                        final String segmentGroup = userProfile.getCopyInfo().getOrigin();
                        if(segmentGroup != null && !TextUtils.isEmpty(segmentGroup)){
                            if(segmentGroup.equalsIgnoreCase(segment.getNotes())){
                                enabledSegments.add(segment);
                            }
                            continue;
                        }
                    }
                    // Same rule again, using the user's type value. A description other than these
                    // three matches no branch and is ignored.
                    if ("Type".equalsIgnoreCase(segment.getDescription())) {
                        segementType = "Type";
                        segementDescription = userProfile.getCopyInfo().getType();
                        final String segmentGroup = userProfile.getCopyInfo().getType();
                        if(segmentGroup != null && !TextUtils.isEmpty(segmentGroup)){
                            if(segmentGroup.equalsIgnoreCase(segment.getNotes())){
                                enabledSegments.add(segment);
                            }
                            continue;
                        }
                    }
                }
            }

            // If segments exist but none is enabled for this user, control skips to the success
            // return below.
            if(enabledSegments.size() > 0){
                // The item record is loaded once, and only when at least one rule applies.
                ProductPricing pricing = new ItemDao(userProfile).findItemById(itemId);
                // An item id with no record passes the check instead of failing it.
                if(pricing == null) return Result.success();
                // Rules are tried in list order, and the first hit returns success without
                // examining the rest.
                for (ItemSegment segment : enabledSegments) {
                    String categoryValue = null;
                    // The colour picks which item field is compared with the segment's group. An
                    // empty or unrecognised colour means the rule can never hit, and the loop
                    // moves on.
                    if (!TextUtils.isEmpty(segment.getColour())) {
                        if ("Brand".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            // A null or empty item field never matches, even when the segment's
                            // group is also empty. The comparison ignores case, so brand "Red"
                            // matches group "red".
                            if(pricing.getBrand() != null && !TextUtils.isEmpty(pricing.getBrand())){
                                if(pricing.getBrand().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("Category".equalsIgnoreCase(segment.getColour())) {
                            // A Category rule compares against getCategoryValue() of the item
                            // record.
                            categoryValue = segment.getGroup();
                            if(pricing.getCategoryValue() != null && !TextUtils.isEmpty(pricing.getCategoryValue())){
                                if(pricing.getCategoryValue().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF1".equalsIgnoreCase(segment.getColour())) {
                            // CF1 to CF15 map one to one onto getCustomField1() to
                            // getCustomField15(). Example: colour "CF3" with group "Blue" succeeds
                            // when getCustomField3() is "blue".
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField1() != null && !TextUtils.isEmpty(pricing.getCustomField1())){
                                if(pricing.getCustomField1().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF2".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField2() != null && !TextUtils.isEmpty(pricing.getCustomField2())){
                                if(pricing.getCustomField2().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF3".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField3() != null && !TextUtils.isEmpty(pricing.getCustomField3())){
                                if(pricing.getCustomField3().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF4".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField4() != null && !TextUtils.isEmpty(pricing.getCustomField4())){
                                if(pricing.getCustomField4().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF5".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField5() != null && !TextUtils.isEmpty(pricing.getCustomField5())){
                                if(pricing.getCustomField5().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF6".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField6() != null && !TextUtils.isEmpty(pricing.getCustomField6())){
                                if(pricing.getCustomField6().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF7".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField7() != null && !TextUtils.isEmpty(pricing.getCustomField7())){
                                if(pricing.getCustomField7().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF8".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField8() != null && !TextUtils.isEmpty(pricing.getCustomField8())){
                                if(pricing.getCustomField8().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF9".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField9() != null && !TextUtils.isEmpty(pricing.getCustomField9())){
                                if(pricing.getCustomField9().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF10".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField10() != null && !TextUtils.isEmpty(pricing.getCustomField10())){
                                if(pricing.getCustomField10().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF11".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField11() != null && !TextUtils.isEmpty(pricing.getCustomField11())){
                                if(pricing.getCustomField11().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF12".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField12() != null && !TextUtils.isEmpty(pricing.getCustomField12())){
                                if(pricing.getCustomField12().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF13".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField13() != null && !TextUtils.isEmpty(pricing.getCustomField13())){
                                if(pricing.getCustomField13().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF14".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField14() != null && !TextUtils.isEmpty(pricing.getCustomField14())){
                                if(pricing.getCustomField14().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("CF15".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getCustomField15() != null && !TextUtils.isEmpty(pricing.getCustomField15())){
                                if(pricing.getCustomField15().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("Department".equalsIgnoreCase(segment.getColour())) {
                            // Department, Division, Group, Model and Type compare against the
                            // similarly named getters. "Group" here is a colour value, separate
                            // from the Group description tested earlier.
                            categoryValue = segment.getGroup();
                            if(pricing.getDepartment() != null && !TextUtils.isEmpty(pricing.getDepartment())){
                                if(pricing.getDepartment().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("Division".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getDivision() != null && !TextUtils.isEmpty(pricing.getDivision())){
                                if(pricing.getDivision().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("Group".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getGroupName() != null && !TextUtils.isEmpty(pricing.getGroupName())){
                                if(pricing.getGroupName().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("Model".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getModel() != null && !TextUtils.isEmpty(pricing.getModel())){
                                if(pricing.getModel().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        } else if ("Type".equalsIgnoreCase(segment.getColour())) {
                            categoryValue = segment.getGroup();
                            if(pricing.getTypeName() != null && !TextUtils.isEmpty(pricing.getTypeName())){
                                if(pricing.getTypeName().equalsIgnoreCase(segment.getGroup())){
                                    return Result.success();
                                }
                            }
                        }
                    }
                    // Collects the non-empty group value of each enabled rule that did not hit; a
                    // rule that hits returns before reaching this line.
                    if(!TextUtils.isEmpty(categoryValue)) {
                        categoryValues.add(categoryValue);
                    }
                }
                // Reached only when rules applied and none hit. Null parts print as "null" in the
                // concatenation. Example: "item 'Tea (T01)' not belong to Group (North)".
                return Result.failure("item segment control check : item '"+pricing.getItemName()+" ("+pricing.getItemCode()+")' not belong to "+segementType+" ("+segementDescription+")");
            }

            // Segments exist but none applies to this user, so there is nothing to enforce.
            return Result.success();
        }else{
            // An empty segment list means no restriction is configured.
            return Result.success();
        }
    }
}
