/*
 * Wraps a nullable HomeRankListBean in a mutable data property.
 */
package com.evritec.component.core.model.entity

class HomeRankItem(var data: HomeRankListBean?)
